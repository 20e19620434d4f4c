/*
 * File helpers: where a downloaded song is stored (the download folder under the app's storage
 * path, named by the song id with the extension of its address), copying and deleting files and
 * folders, the picture cache folder, and making sure the storage folder exists.
 */
package com.dravovel.xlyt.util;

import android.content.Context;

import com.dravovel.xlyt.components.download.DownloadTask;
import com.dravovel.xlyt.constant.Constants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /** Path of the task's downloaded file: <storage>/download/<songId><.ext of its address, .mp3 by default>. */
    public static String getTaskPath(DownloadTask task) {
        String url = task.getPlayUrl() == null ? "" : task.getPlayUrl();
        int query = url.indexOf('?');
        if (query >= 0) {
            url = url.substring(0, query);
        }
        int dot = url.lastIndexOf('.');
        String ext = dot > url.lastIndexOf('/') && url.length() - dot <= 5 ? url.substring(dot) : ".mp3";
        return new File(new File(Constants.filePath, "download"), task.getSongId() + ext).getAbsolutePath();
    }

    /** Makes the storage folder (and its download folder) when missing. */
    public static void initStorage(String path) {
        if (path == null) {
            return;
        }
        new File(path, "download").mkdirs();
    }

    /** The picture cache folder of the app. */
    public static String getCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        File images = new File(dir, "images");
        images.mkdirs();
        return images.getAbsolutePath();
    }

    /** Copies the file; false when the source is missing or cannot be copied. */
    public static boolean copyFile(String fromPath, String toPath) {
        File from = new File(fromPath);
        if (!from.isFile()) {
            return false;
        }
        File to = new File(toPath);
        if (to.getParentFile() != null) {
            to.getParentFile().mkdirs();
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean deleteFile(String path) {
        File file = new File(path);
        return file.isFile() && file.delete();
    }

    public static void deleteDir(String path) {
        deleteDir(new File(path));
    }

    /** Deletes the folder with everything in it. */
    public static void deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDir(child);
                } else {
                    child.delete();
                }
            }
        }
        dir.delete();
    }
}
