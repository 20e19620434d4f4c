/*
 * Saves a picture from a web page to the app's picture folder, on a worker thread: either a base64
 * data picture or one fetched from its address. The listener hears the saved file's path (null
 * when it could not be saved) on that worker thread.
 */
package com.dravovel.xlyt.util;

import android.content.Context;
import android.os.Environment;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownPicUtil {

    /**
     * The callback runs on the worker thread, so a caller must move to the main thread before
     * touching views.
     */
    public interface DownFinishListener {
        void getDownPath(String path);
    }

    /**
     * Uses the app's external pictures folder, or files/pictures in internal storage when
     * getExternalFilesDir gives null, and creates the folder if needed.
     */
    private static File newPicFile(Context context, String ext) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "pictures");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Gives a name such as pic_<current millis>.png.
        return new File(dir, "pic_" + System.currentTimeMillis() + ext);
    }

    public static void decoderBase64File(final Context context, final String base64, final DownFinishListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String path = null;
                try {
                    // Expects only the base64 text; any data-address prefix is not stripped here.
                    // Bad input throws IllegalArgumentException, which is caught below, so the
                    // listener gets null.
                    byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
                    // Always saved as .png, whatever format the decoded bytes hold.
                    File file = newPicFile(context, ".png");
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        out.write(bytes);
                    }
                    path = file.getAbsolutePath();
                } catch (IOException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
                // Reached after success or a caught failure, so the listener hears once, with the
                // path or null.
                listener.getDownPath(path);
            }
        }).start();
    }

    public static void downPic(final Context context, final String url, final DownFinishListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String path = null;
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    // Ten seconds each for connecting and for every read, so a stalled download
                    // ends in IOException and a null path.
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    // Only a guess from the address: one containing "photo.PNG" gives .png, and
                    // every other address gives .jpg.
                    File file = newPicFile(context, url.toLowerCase().contains(".png") ? ".png" : ".jpg");
                    try (InputStream in = connection.getInputStream(); FileOutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    }
                    // Set only after both streams have closed, so a reported path points to a
                    // fully written file.
                    path = file.getAbsolutePath();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (connection != null) {
                        // In finally, so the connection is released on success and on IOException
                        // alike.
                        connection.disconnect();
                    }
                }
                // As in decoderBase64File, the listener is told once, with null when the download
                // failed.
                listener.getDownPath(path);
            }
        }).start();
    }
}
