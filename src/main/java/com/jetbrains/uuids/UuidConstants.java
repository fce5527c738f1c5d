/*
 * Fills fourteen public UUID fields once, when the class is initialized. A static block derives an
 * 8-byte DES key from a KeyChain value and decrypts length-prefixed chunks of two strings with DES
 * in CBC mode. It turns each plaintext into text with a small UTF-8 decoder, then parses the
 * results into the fields in a fixed, shuffled order. Any failure is rethrown unchanged, so the
 * class then fails to initialize. A separate int array is held through setKey and getKey, and the
 * static block replaces it with a new four-element array only when it is already non-null.
 */
package com.jetbrains.uuids;

import app.table.KeyChain;

import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class UuidConstants {
   public static UUID uuidSlot6;
   public static UUID uuidSlot0;
   public static UUID uuidSlot3;
   public static UUID uuidSlot9;
   public static UUID uuidSlot7;
   public static UUID uuidSlot13;
   public static UUID uuidSlot11;
   public static UUID uuidSlot10;
   public static UUID uuidSlot2;
   public static UUID uuidSlot8;
   public static UUID uuidSlot5;
   public static UUID uuidSlot4;
   public static UUID uuidSlot12;
   public static UUID uuidSlot1;
   private static int[] key;

   static {
      try {
         long a = -2381579311924471030L;
         long b = -5891097523530914707L;
         // The key seed comes from advancing a KeyChain built from two fixed longs, then XOR-ing
         // the result with a constant on the next line.
         long c = KeyChain.create(a, b, null).advance(52018892403988L);
         c = 0x76da76880c0cL ^ c;
         if (getKey() != null) {
            setKey(new int[4]);
         }

         Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
         SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
         byte[] keyBytes = new byte[8];
         // Key bytes are taken big-endian, so keyBytes[0] is the top byte of c.
         keyBytes[0] = (byte)(int)(c >>> 56);

         for(int i = 1; i < 8; ++i) {
            // Shifting left by i*8 and then unsigned right by 56 isolates byte i counted from the
            // most significant; for i = 1 this keeps bits 55 to 48.
            keyBytes[i] = (byte)(int)(c << i * 8 >>> 56);
         }

         // Mode 2 is Cipher.DECRYPT_MODE.
         cipher.init(2, keyFactory.generateSecret(new DESKeySpec(keyBytes)), new IvParameterSpec(new byte[8]));
         String[] decoded = new String[14];
         int count = 0;
         // encrypted chunks; the first is 40 chars long, each later one is preceded by its length
         String data = "";
         int dataLength = "".length();
         // The char '(' has value 40, the length of the first chunk.
         char chunkLength = '(';
         int offset = -1;

         while(true) {
            // Offset starts at -1 and is pre-incremented, so the first chunk starts at 0 and every
            // later chunk starts just past its length char.
            ++offset;
            // ISO-8859-1 maps each char to one byte, so ciphertext bytes stored as chars come back
            // unchanged.
            decoded[count++] = decodeUtf8(cipher.doFinal(data.substring(offset, offset + chunkLength).getBytes("ISO-8859-1"))).intern();
            if ((offset += chunkLength) >= dataLength) {
               break;
            }
            // For example, after a first chunk at 0 to 39, offset is 40; the char there gives the
            // next length, and that chunk starts at 41.
            chunkLength = data.charAt(offset);
         }

         String moreData = "";
         int moreDataLength = "".length();
         char moreChunkLength = '(';
         int moreOffset = -1;

         // Same chunk format as above, with results continuing in decoded after the first loop's
         // entries.
         while(true) {
            ++moreOffset;
            decoded[count++] = decodeUtf8(cipher.doFinal(moreData.substring(moreOffset, moreOffset + moreChunkLength).getBytes("ISO-8859-1"))).intern();
            if ((moreOffset += moreChunkLength) >= moreDataLength) {
               break;
            }
            moreChunkLength = moreData.charAt(moreOffset);
         }

         String[] values = decoded;
         // Decoded indexes do not follow the field numbers; for example, uuidSlot3 takes entry 8.
         uuidSlot6 = UUID.fromString(values[6]);
         uuidSlot0 = UUID.fromString(values[0]);
         uuidSlot3 = UUID.fromString(values[8]);
         uuidSlot9 = UUID.fromString(values[10]);
         uuidSlot7 = UUID.fromString(values[13]);
         uuidSlot13 = UUID.fromString(values[5]);
         uuidSlot11 = UUID.fromString(values[4]);
         uuidSlot10 = UUID.fromString(values[12]);
         uuidSlot2 = UUID.fromString(values[7]);
         uuidSlot8 = UUID.fromString(values[1]);
         uuidSlot5 = UUID.fromString(values[9]);
         uuidSlot4 = UUID.fromString(values[3]);
         uuidSlot12 = UUID.fromString(values[11]);
         uuidSlot1 = UUID.fromString(values[2]);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   public static void setKey(int[] key) {
      UuidConstants.key = key;
   }

   public static int[] getKey() {
      return key;
   }

   /**
    * Lead bytes below 192 are copied as one char, 192 to 223 start two-byte sequences, and higher
    * ones start three-byte sequences that are dropped if fewer than two bytes follow.
    */
   private static String decodeUtf8(byte[] bytes) {
      char[] chars = new char[bytes.length];
      int position = 0;

      for(int i = 0; i < bytes.length; ++i) {
         int ch = bytes[i] & 255;
         if (ch < 192) {
            chars[position++] = (char)ch;
         } else if (ch < 224) {
            ++i;
            // For example, bytes C3 A9 give (3 << 6) | 0x29 = 0xE9.
            chars[position++] = (char)((ch & 31) << 6 | bytes[i] & 63);
         } else if (i < bytes.length - 2) {
            ++i;
            ch = (ch & 15) << 12 | (bytes[i] & 63) << 6;
            ch |= bytes[++i] & 63;
            chars[position++] = (char)ch;
         }
      }

      // The result can be shorter than the input, since multi-byte sequences yield one char.
      return new String(chars, 0, position);
   }

   // throws any throwable, checked or not, without wrapping it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
      // T is erased at run time, so the cast never fails and checked exceptions pass through; the
      // RuntimeException return type lets callers write throw rethrow(t).
      throw (T)x;
   }
}
