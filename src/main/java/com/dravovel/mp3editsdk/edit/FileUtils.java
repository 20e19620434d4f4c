package com.dravovel.mp3editsdk.edit;

import android.text.TextUtils;

import java.io.File;

/**
 * File helpers of the edit engine: existence checks, deletion, and the .pcm/.wav working files
 * named after an mp3 path (they sit beside it, same name, other extension).
 */
public class FileUtils {

    public static boolean checkFileExist(String path) {
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }

    public static void delete(String path) {
        if (TextUtils.isEmpty(path)) return;
        File file = new File(path);
        if (file.isFile()) {
            file.delete();
        }
    }

    /**
     * Deletes everything in the directory; the directory itself stays (it is made again, empty).
     */
    public static void deleteDir(String dir) {
        if (TextUtils.isEmpty(dir)) return;
        deleteFile(new File(dir));
        new File(dir).mkdirs();
    }

    private static void deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }

    /**
     * The working wav file of an mp3, e.g. /a/b/song.mp3 gives /a/b/song.wav. With temp the caller
     * deletes the file once it is used; the name is the same.
     */
    public static String mp32Wav(String mp3Path, boolean temp) {
        return replaceType(mp3Path, ".wav");
    }

    /**
     * The working pcm file of an mp3, e.g. /a/b/song.mp3 gives /a/b/song.pcm.
     */
    public static String mp32Pcm(String mp3Path, boolean temp) {
        return replaceType(mp3Path, ".pcm");
    }

    /**
     * The file name without folder and extension, e.g. /a/b/song.mp3 gives song.
     */
    public static String getFileNameNoType(String path) {
        if (path == null) return null;
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    private static String replaceType(String path, String type) {
        if (path == null) return null;
        int dot = path.lastIndexOf('.');
        int slash = path.lastIndexOf('/');
        return (dot > slash ? path.substring(0, dot) : path) + type;
    }
}
