/*
 * Fetches report PDFs and hands the result to a Listener. One path downloads a URL into a "pdf"
 * folder under the activity's external cache dir on an AsyncTask. The other paths ask a Struct for
 * its last PDF through a PDFDownloadDelegate. Either the delivered path string is passed straight
 * on, or the file is copied into that same cache folder on the UI thread before the Listener gets
 * the copy.
 */
package com.talvivo.sdk.internal;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import report.PDFDownloadDelegate;
import report.Struct;

@SuppressWarnings("ResultOfMethodCallIgnored")
public class PDFUtil
{
    private static final String TAG = "PDFUtil";

    /**
     * The title gets ".pdf" appended to form the file name, so "Invoice" is saved as
     * "Invoice.pdf". Every file already in the cache pdf folder is deleted first (see downloadIn).
     */
    public static void downloadPDF(Activity ctx, String url, String title, Listener<File> cb)
    {
        downloadIn(ctx, url, title + ".pdf", cb);
    }

    /**
     * The delegate's error and its result string are relayed to cb unchanged. No thread switch is
     * made here, so cb runs on whatever thread the delegate calls back on.
     */
    public static void downloadPDF(Struct r, final Listener<String> cb) {
        r.downloadLastPdf(new PDFDownloadDelegate() {
            @Override
            public void onPdfDownloadedError(Exception e) {
                cb.onError(e);
            }

            @Override
            public void onPdfDownloadedSuccess(String s) {
                cb.onFinish(s);
            }
        });
    }

    /**
     * Both outcomes are posted to the activity's UI thread before cb is called, so the file copy
     * below also runs on the UI thread.
     */
    public static void downloadPDF(final Activity ctx, Struct r, final Listener<File> cb) {
        r.downloadLastPdf(new PDFDownloadDelegate() {
            @Override
            public void onPdfDownloadedError(final Exception e) {
                ctx.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        cb.onError(e);
                    }
                });
            }

            @Override
            public void onPdfDownloadedSuccess(final String s) {
                ctx.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        File root = new File(ctx.getExternalCacheDir(), "pdf");

                        Log.d(TAG, "path = " + s + " | out = " + root.toString());

                        // The result of mkdir is ignored. If the folder still cannot be made, copy
                        // throws and cb.onError receives that IOException.
                        if (!root.exists()) {
                            root.mkdir();
                        }

                        File input = new File(s);
                        // The copy keeps the source file's name, so a later PDF with the same name
                        // truncates and overwrites the earlier copy.
                        File out = new File(root, input.getName());

                        try {
                            copy(input, out);
                            cb.onFinish(out);
                        } catch (IOException e) {
                            e.printStackTrace();
                            cb.onError(e);
                        }
                    }
                });
            }
        });
    }

    /**
     * Copies the bytes in 1024-byte chunks until read returns -1. The nested finally blocks close
     * out before in, and in is still closed when opening dst throws.
     */
    public static void copy(File src, File dst) throws IOException {
        InputStream in = new FileInputStream(src);
        try {
            OutputStream out = new FileOutputStream(dst);
            try {
                // Transfer bytes from in to out
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    /**
     * Empties the pdf folder, so only the newest download is kept. mkdir returns false when the
     * folder already exists, so the isDirectory check is what separates that case from a real
     * failure. A failure is reported as onError(null), so the listener must accept a null
     * exception.
     */
    private static void downloadIn(Activity ctx, String url, String title, final Listener<File> cb)
    {
        final File root = new File(ctx.getExternalCacheDir(), "pdf");

        if (root.isDirectory())
            for (String f : root.list()) new File(root, f).delete();
        if (!root.mkdir() && !root.isDirectory())
            cb.onError(null);
        else
        {
            final File out = new File(root, title);
            // downloadFile runs in the background. Its returned exception arrives in onPostExecute
            // on the UI thread, and a null result counts as success.
            new DownloadTask(url, out)
            {
                @Override
                public void onPostExecute(Exception result)
                {
                    if (result == null) cb.onFinish(out);
                    else cb.onError(result);
                }
            }.execute();
        }
    }

    /**
     * Holds the URL and the target file for one download. The Exception that doInBackground
     * returns becomes the task's result.
     */
    private static class DownloadTask extends AsyncTask<Void, Void, Exception>
    {
        private String url;
        private File file;

        DownloadTask(String url, File out) {
            this.url = url;
            this.file = out;
        }

        @Override
        protected Exception doInBackground(Void ... params)
        {
            return PDFDownloader.downloadFile(url, file);
        }
    }
}
