/*
 * Computes a 16-bit checksum with CRC32 from a path, a salt and a byte array, steered by the flags
 * from FlowFlags and by a seed fixed at class load. It also keeps a static Entry array behind a
 * getter and setter.
 */
package com.intellij.security;

import app.table.KeyChain;

import com.intellij.ide.data.Entry;

import java.util.zip.CRC32;

import org.jetbrains.rsa.GroupUtil;

public class CrcChecksum extends GroupUtil {
    
    private static Entry[ ] entries;
    
    private static final long seed = KeyChain.create(207976891914416499L, 3930408272932531573L, null).advance(122753102358593L);
    
    static {
        if (getEntries() != null)
            setEntries(new Entry[5]);
    }
    
    public static short checksum(String path, long checksum, int salt, byte[ ] bytes) {
        long maskedChecksum = seed ^ checksum;
        
        int[ ] longKeys = FlowFlags.getFlags();
        CRC32 crc = new CRC32();
        // path and salt only count while no flags are set
        if (longKeys == null) {
            if (path != null) {
                for (int i = 0; i < path.length(); i++)
                    crc.update(path.charAt(i));
            }
            // Feeds the salt's four bytes lowest first; CRC32.update(int) uses only the low eight
            // bits of its argument.
            crc.update(salt);
            crc.update(salt >> 8);
            crc.update(salt >> 16);
            crc.update(salt >> 24);
        }
        // The last two bytes are never fed, and arrays of two or fewer bytes skip the loop. A
        // negative masked value returns bytes[0] sign-extended, and that check comes before the
        // flag check.
        for (int b = 0; b < bytes.length - 2; b++) {
            short aByte = bytes[b];
            if (maskedChecksum < 0L)
                return aByte;
            if (longKeys != null)
                break;
            crc.update(aByte);
        }
        return (short)crc.getValue();
    }
    
    public static void setEntries(Entry[ ] value) {
        entries = value;
    }
    
    public static Entry[ ] getEntries() {
        return entries;
    }
}
