package com.talvivo.sdk.internal;

/**
 * Model of the "loading more" row at the end of a paged list; the row shows a spinner and reads
 * nothing from it.
 */
public class LoadMoreViewModel {
}
