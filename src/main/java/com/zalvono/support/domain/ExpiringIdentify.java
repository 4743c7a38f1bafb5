/*
 * Holds an identity with issue and expiry times and tells whether expiry has passed.
 */
package com.zalvono.support.domain;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;

public class ExpiringIdentify {
  private final ZonedDateTime issuedAt;
  private final ZonedDateTime expiresAt;
  public final String identity;

  public ExpiringIdentify(ZonedDateTime issuedAt, ZonedDateTime expiresAt, String identity) {
    this.issuedAt = issuedAt;
    this.expiresAt = expiresAt;
    this.identity = identity;
  }

  public boolean isExpired() {
    // Strict comparison: at exactly the expiry instant it is not yet expired.
    return ZonedDateTime.now(ZoneOffset.UTC).isAfter(expiresAt);
  }
}
