/*
 * One file part of a multipart upload: fileKey is the form field name, fileName the name sent
 * with the part, file the local file whose bytes are sent.
 */
package com.solvitor.sdk.net;

import java.io.File;

public class YFile {
    private String fileKey;
    private String fileName;
    private File file;

    public YFile(String fileKey, String fileName, File file) {
        this.fileKey = fileKey;
        this.fileName = fileName;
        this.file = file;
    }

    public String getFileKey() {
        return fileKey;
    }

    public String getFileName() {
        return fileName;
    }

    public File getFile() {
        return file;
    }
}
