/*
 * AES helpers for request values. aesEncrypt encrypts bytes with a 16-, 24- or 32-byte key
 * (AES/ECB/PKCS5Padding). aesEncryptParameter encrypts one parameter value with the app's
 * parameter key (PARAM_KEY, shared with the server) and returns it Base64-encoded without line
 * breaks; HttpMap's SIGN maps pass every value through it. A null value stays null.
 */
package com.solvitor.sdk.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CryptUtil {
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    /**
     * Key for parameter values; the server side decrypts them with the same key.
     */
    public static final String PARAM_KEY = "solvitorParamKey";

    public static byte[] aesEncrypt(byte[] content, byte[] key) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(content);
        } catch (Exception e) {
            YLog.e("CryptUtil", "aesEncrypt failed: " + e.getMessage());
            return null;
        }
    }

    public static String aesEncryptParameter(String value) {
        if (value == null) {
            return null;
        }
        byte[] encrypted = aesEncrypt(value.getBytes(StandardCharsets.UTF_8), PARAM_KEY.getBytes(StandardCharsets.UTF_8));
        if (encrypted == null) {
            return value;
        }
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }
}
