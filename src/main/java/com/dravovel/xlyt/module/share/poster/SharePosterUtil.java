package com.dravovel.xlyt.module.share.poster;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Draws a poster view into a bitmap and saves posters as JPEG files in the pictures folder.
 */
public class SharePosterUtil {
    private static SharePosterUtil instance;
    private final Context context;

    public interface ICallBack {
        void onCreateBitmapSuccess(Bitmap bitmap);
    }

    private SharePosterUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized SharePosterUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SharePosterUtil(context);
        }
        return instance;
    }

    /**
     * Renders the view after its layout pass. A ScrollView is drawn at the full height of its
     * content, so a long web poster is captured whole.
     */
    public void createViewBitmap(final View view, final ICallBack callBack) {
        view.post(new Runnable() {
            @Override
            public void run() {
                int width = view.getWidth();
                int height = view.getHeight();
                View target = view;
                if (view instanceof ScrollView && ((ViewGroup) view).getChildCount() > 0) {
                    target = ((ViewGroup) view).getChildAt(0);
                    height = target.getHeight();
                }
                Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(Color.WHITE);
                target.draw(canvas);
                if (callBack != null) {
                    callBack.onCreateBitmapSuccess(bitmap);
                }
            }
        });
    }

    /**
     * Writes the bitmap as a JPEG under the given name and lets the gallery know of it. Returns
     * the file, or null when it could not be written.
     */
    public File savePicture(Bitmap bitmap, String fileName) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists() && !dir.mkdirs()) {
            dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file;
    }
}
