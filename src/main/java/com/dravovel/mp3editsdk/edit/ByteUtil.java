package com.dravovel.mp3editsdk.edit;

/**
 * 16-bit sample helpers; samples are little-endian in the files, so the high byte is the second.
 */
public class ByteUtil {

    public static short byte2Short(byte high, byte low) {
        return (short) (((high & 0xFF) << 8) | (low & 0xFF));
    }

    /**
     * Returns {high, low}.
     */
    public static byte[] short2Byte(short value) {
        return new byte[]{(byte) (value >> 8), (byte) value};
    }
}
