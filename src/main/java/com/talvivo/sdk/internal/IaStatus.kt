/*
 * Plain enum of five constants with no fields or methods.
 */
package com.talvivo.sdk.internal

/** What the picture check found on a photo (NONE: nothing to report). */
enum class IaStatus {
    NONE, NOCAR, ISBLURRY, TOODARK, TOOBRIGHT
}
