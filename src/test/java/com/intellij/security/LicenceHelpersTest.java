/*
 * Unit tests for three licence helpers: the CRC-based checksum, a date factory that must give
 * midnight UTC whatever the default time zone, and a static guard switch whose state outlives each
 * test, so the guard test restores it in a finally block.
 */
package com.intellij.security;

import static org.junit.Assert.*;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.zip.CRC32;

import org.junit.Test;

import app.table.KeyChain;

public class LicenceHelpersTest {
  /**
   * Seed passed to every checksum call; flipping its top bit changes what checksum returns.
   */
  static final long SEED = KeyChain.create(207976891914416499L, 3930408272932531573L, null)
      .advance(122753102358593L);

  @Test
  public void checksumIsCrcOfPathSaltAndAllButLastTwoBytes() {
    // The salt enters the CRC as its four bytes low first, 4,3,2,1, between the path bytes and the
    // data.
    int salt = 0x01020304;
    CRC32 crc = new CRC32();
    crc.update("ab".getBytes(), 0, 2);
    crc.update(new byte[] {4, 3, 2, 1, 42, 6, 7});
    short sum = CrcChecksum.checksum("ab", SEED, salt, new byte[] {42, 6, 7, 8, 9});
    assertEquals((short) crc.getValue(), sum);
    // Changing only the last two data bytes leaves the sum unchanged, since they are not hashed.
    assertEquals(sum, CrcChecksum.checksum("ab", SEED, salt, new byte[] {42, 6, 7, 55, -1}));
    // With the seed's top bit flipped, the result is not the CRC but the first data byte, 42.
    assertEquals(42, CrcChecksum.checksum("ab", SEED ^ Long.MIN_VALUE, salt, new byte[] {42, 6, 7, 8, 9}));
  }

  @Test
  public void createDateIsMidnightGmt() {
    TimeZone old = TimeZone.getDefault();
    // A zone many hours from UTC makes any use of local time show up in the result.
    TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Auckland"));
    try {
      long want = LocalDate.of(2024, 2, 29).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
      // The month is the zero-based Calendar constant; the result must be that day's midnight in
      // UTC.
      assertEquals(want, DateFactory.createDate(2024, (short) 0, Calendar.FEBRUARY, (short) 0, 29, 0).getTime());
    } finally {
      TimeZone.setDefault(old);
    }
  }

  @Test
  public void guardIsActiveAfterLoadUntilSwitchedOff() {
    // The guard starts active, and switching it off is undone in finally so later tests see it
    // active.
    assertFalse(GuardException.isDisabled());
    GuardException.setActive(false);
    try {
      assertTrue(GuardException.isDisabled());
    } finally {
      GuardException.setActive(true);
    }
  }
}
