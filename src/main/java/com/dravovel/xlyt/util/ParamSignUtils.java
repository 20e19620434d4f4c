/*
 * Signs request parameters: the entries, sorted by key and joined as key=value&..., with the secret
 * appended when there is one, are hashed with MD5 (upper-case hex). The result map holds the
 * parameters, a "random" nonce taken into the hash, and the signature under "appSign".
 */
package com.dravovel.xlyt.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public class ParamSignUtils {

    public static HashMap<String, String> signRandom(HashMap<String, String> params, String secret) {
        HashMap<String, String> result = new HashMap<>();
        if (params != null) {
            result.putAll(params);
        }
        String random = UUID.randomUUID().toString().replace("-", "");
        TreeMap<String, String> sorted = new TreeMap<>(result);
        sorted.put("random", random);
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : sorted.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        if (secret != null) {
            sb.append(secret);
        }
        result.put("random", random);
        result.put("appSign", md5(sb.toString()));
        return result;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
