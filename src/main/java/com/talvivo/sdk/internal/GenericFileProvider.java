/*
 * Empty subclass of AndroidX FileProvider; all of its behaviour comes from that parent class.
 */
package com.talvivo.sdk.internal;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider
{
}
