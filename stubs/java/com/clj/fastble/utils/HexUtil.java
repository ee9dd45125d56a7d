/* Part of the FastBle stand-in (see BleManager). */
package com.clj.fastble.utils;

public class HexUtil {

    /** The bytes as hex digits, with a space after each byte when addSpace. */
    public static String formatHexString(byte[] data, boolean addSpace) {
        if (data == null || data.length < 1) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(String.format("%02x", b & 0xFF));
            if (addSpace) {
                sb.append(" ");
            }
        }
        return sb.toString().trim();
    }
}
