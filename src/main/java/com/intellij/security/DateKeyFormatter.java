/*
 * Turns a Date into an int by formatting it with a pattern and parsing the text as a decimal
 * number. The pattern is decrypted once at class load: the seed becomes an eight-byte DES key, the
 * result of DES/CBC with a zero IV is decoded and interned. Any failure there is rethrown
 * unchanged and stops class initialization.
 */
package com.intellij.security;

import app.table.KeyChain;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DateKeyFormatter {
    private static String context;

    private static final long seed = KeyChain.create(5676496181782363512L, -5659069628708272853L, null).advance(79654715480554L);

    private static final String pattern;

    public static int formatDateKey(int keyHigh, int keyMid, int keyLow, Date date) {
        long maskedSeed = ((long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48) ^ seed;
        // A new formatter is built on each call. It uses the default time zone, so the same Date
        // can give different keys in different zones.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.US);
        // The formatted text must be a plain decimal within int range, or Integer.valueOf throws
        // NumberFormatException. The Integer is unboxed on return.
        return Integer.valueOf(simpleDateFormat.format(date));
    }

    public static void setContext(String value) {
        context = value;
    }

    public static String getContext() {
        return context;
    }

    static {
        try {
            long maskedSeed = seed ^ 0xe3a51ce68c8L;
            String appContext = "";
            setContext(appContext);

            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("DES");
            byte[] bSeed = new byte[8];
            // Key bytes are taken from the masked seed highest first, one per step of eight bits.
            bSeed[0] = (byte)(maskedSeed >>> 56);
            for (int i = 1; i < 8; i++) {
                bSeed[i] = (byte)(maskedSeed << i * 8 >>> 56);
            }

            SecretKey secretKey = secretKeyFactory.generateSecret(new DESKeySpec(bSeed));
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(new byte[8]));
            pattern = decode(
                cipher.doFinal(
                    "".getBytes("ISO-8859-1")
                )
            ).intern();
        } catch (Throwable t) {
            // Returning RuntimeException lets this throw satisfy the compiler that pattern is
            // assigned on every path that completes.
            throw rethrow(t);
        }
    }

    /**
     * Decodes bytes in the one- to three-byte UTF-8 form.
     */
    private static String decode(byte[] bytes) {
        int count = 0;
        int length = bytes.length;
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            int value = 0xff & bytes[i];
            // Single bytes below 0xC0 become one char each, so the chars array sized to the byte
            // count is always large enough.
            if (value < 192) {
                chars[count++] = (char) value;
            } else if (value < 224) {
                char high = (char) ((char) (value & 0x1f) << 6);
                i++;
                chars[count++] = (char) (high | (char) (bytes[i] & 0x3f));
            } else if (i < length - 2) {
                char high = (char) ((char) (value & 0xf) << 12);
                i++;
                char middle = (char) (high | (char) (bytes[i] & 0x3f) << 6);
                i++;
                chars[count++] = (char) (middle | (char) (bytes[i] & 0x3f));
            }
        }
        return new String(chars, 0, count);
    }

    /**
     * Throws the given throwable unchanged, checked or not.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
