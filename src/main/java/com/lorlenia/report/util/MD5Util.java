/*
 * Computes MD5 digests of byte arrays, strings and files, mostly rendered as 32-character
 * lowercase hex; CipherType lists algorithm names, but every lookup here asks for MD5. File
 * hashing runs from path to File to a stream read in chunks of up to 100 KB, capped at the file
 * length. Failures give null, except encodeByMD5, which gives an empty string.
 */
package com.lorlenia.report.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

public class MD5Util {
    /**
     * 密码算法类型
     *
     */
    public enum CipherType {
        SHA("SHA"),
        MD5("MD5"),
        Hmac_MD5("HmacMD5"),
        Hmac_SHA1("HmacSHA1"),
        Hmac_SHA256("HmacSHA256"),
        Hmac_SHA384("HmacSHA384"),
        Hmac_SHA512("HmacSHA512"),
        DES("DES"),
        RSA("RSA");

        private String type;
        CipherType(String type) {
            this.type = type;
        }
        public String getType() {
            return type;
        }
    }
    public static String getMessageDigest(byte[] buffer){
        char hexDigits[]={'0','1','2','3','4','5','6','7','8','9','a','b','c','d','e','f'};
        try {
            MessageDigest mdTemp = MessageDigest.getInstance(MD5Util.CipherType.MD5.getType());
            mdTemp.update(buffer);
            byte[] md = mdTemp.digest();
            int j = md.length;
            char str[] = new char[j*2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // The signed byte is widened before the shift and the mask keeps only the high
                // nibble, so 0xAB yields 'a' and then 'b'.
                str[k++] = hexDigits[byte0 >>>4 &0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            return null;
        }
    }


    public static byte[] getRawDigest(byte[] buffer) {
        try {
            MessageDigest mdTemp = MessageDigest.getInstance(CipherType.MD5.getType());
            mdTemp.update(buffer);
            return mdTemp.digest();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取 InputStream 的 MD5 值
     *
     * @param bufLen 缓存长度，小于 1 时返回 null
     */
    private static String getMD5(final InputStream is, final int bufLen) {
        // The stream is read to its end but not closed here; the File overload closes the stream
        // it opens.
        if (is == null || bufLen <= 0) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance(CipherType.MD5.getType());
            final StringBuilder builder = new StringBuilder(32);
            final byte[] bs = new byte[bufLen];
            int len;
            while ((len = is.read(bs)) != -1) {
                digest.update(bs, 0, len);
            }
            final byte[] digests = digest.digest();
            for (int i = 0; i < digests.length; i++) {
                // Adding 256 forces three hex digits so substring(1) keeps a leading zero: 0x0a
                // becomes 266, "10a", then "0a".
                builder.append(Integer.toString((digests[i] & 0xff) + 256, 16).substring(1));
            }
            return builder.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取路径所指文件的 MD5 值
     */
    public static String getMD5(final String str) {
        // A null or missing path returns null without opening anything.
        if (str == null) {
            return null;
        }
        File file = new File(str);
        if (file.exists()) {
            return getMD5(file);
        }
        return null;
    }

    /**
     * 获取 File 文件的 MD5 值
     */
    public static String getMD5(final File file) {
        return getMD5(file, 1024 * 100);
    }

    /**
     * 获取 File 文件的 MD5 值
     *
     * @param bufLen 缓存长度，小于 1 时返回 null；大于文件长度时取文件长度
     */
    private static String getMD5(final File file, final int bufLen) {
        if (file == null || bufLen <= 0 || (!file.exists())) {
            return null;
        }
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);

            // An empty file caps the buffer at 0, so it hashes to null rather than to the
            // empty-input digest.
            final String md5 = getMD5(in, bufLen > file.length() ? (int) file.length() : bufLen);
            in.close();
            return md5;
        } catch (Exception e) {
            return null;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
            }
        }
    }

    /**MD5 加密
     * @return String
     */
    public static String encodeByMD5(String content){
        if (content == null) {
            return null;
        }
        try {
            MessageDigest md5 = MessageDigest.getInstance(CipherType.MD5.getType());
            // getBytes uses the platform's default charset, so the digest of non-ASCII text
            // depends on it.
            md5.update(content.getBytes());
            return getString(md5.digest());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static String getString(byte[] b){
        StringBuffer sb = new StringBuffer("");
        for (int i = 0; i < b.length; i++) {
            // Negative bytes are shifted into 0..255 and values below 16 padded, giving two hex
            // digits per byte.
            int v = b[i];
            if(v < 0){
                v += 256;
            }
            if(v < 16){
                sb.append("0");
            }
            sb.append(Integer.toHexString(v));
        }
        return sb.toString();
    }

}
