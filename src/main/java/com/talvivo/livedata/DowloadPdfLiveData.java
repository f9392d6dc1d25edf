/*
 * Copies a local file, given by its path, into the app's external cache folder on a background
 * task. It publishes the copied File when the copy succeeds; on failure nothing is published.
 */
package com.talvivo.livedata;

import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DowloadPdfLiveData extends LiveData<File> {


    private final Context mCtx;

    public DowloadPdfLiveData(Context ctx) {
        this.mCtx = ctx;
    }

    @Override
    public void onActive() {
        super.onActive();
    }

    @Override
    public void onInactive() {
        super.onInactive();
    }

    /**
     * Streams in 1024-byte chunks until read returns no more bytes. The nested finally blocks
     * close the output and then the input, even if a read or write throws.
     */
    private void copy(File src, File dst) throws IOException {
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

    public void loadData(String pdfUrl){
        // The folder path ends with "/" so the background step can append the source file's name
        // directly.
        File cacheFolder = mCtx.getExternalCacheDir();
        String cacheFolderPath = cacheFolder.getAbsolutePath()+"/";
        AsyncTask<String, Void, File> task = new AsyncTask<String, Void, File>() {
            @Override
            protected File doInBackground(String... strings) {
                // strings[0] is the source path and strings[1] is the cache folder, matching the
                // argument order in execute. A source "/x/a.pdf" becomes "<cache>/a.pdf",
                // overwriting any earlier copy.
                File data = new File(strings[0]);
                File newFile = new File(strings[1]+data.getName());
                // A missing path or a directory yields null.
                if(data.exists() && data.isFile()){
                    try {
                        copy(data,newFile);
                        return newFile;
                    } catch (IOException e) {
                        // The error is only printed, and the task returns null.
                        e.printStackTrace();
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(File file) {
                // A null result leaves the current value untouched, so observers see no update on
                // failure.
                if(file != null){
                    postValue(file);
                }
            }
        };

        task.execute(pdfUrl,cacheFolderPath);
    }

}
