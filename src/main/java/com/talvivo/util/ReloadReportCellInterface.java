/*
 * Callback from a list's reload cell to its owner, without arguments.
 */
package com.talvivo.util;

/** Told when the reload cell of a list is tapped. */
public interface ReloadReportCellInterface {
    void reload();
}
