/*
 * Checks expiry on both sides of the current time: one second past is expired, five minutes ahead
 * is not.
 */
package com.zalvono.support.domain;

import static org.junit.Assert.*;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import org.junit.Test;

public class ExpiringIdentifyTest {
  @Test
  public void expiresAfterExpiryTime() {
    ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
    assertTrue(new ExpiringIdentify(now, now.minusSeconds(1), "alice").isExpired());
    assertFalse(new ExpiringIdentify(now, now.plusMinutes(5), "alice").isExpired());
  }
}
