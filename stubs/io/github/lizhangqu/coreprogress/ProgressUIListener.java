// Stand-in for io.github.lizhangqu's coreprogress (no registry serves it): told, on the main
// thread, how far the writing of a request body has got.
package io.github.lizhangqu.coreprogress;

public abstract class ProgressUIListener {

    public void onUIProgressStart(long totalBytes) {}

    /** percent is a fraction from 0 to 1; speed is in bytes per millisecond. */
    public abstract void onUIProgressChanged(long numBytes, long totalBytes, float percent, float speed);

    public void onUIProgressFinish() {}
}
