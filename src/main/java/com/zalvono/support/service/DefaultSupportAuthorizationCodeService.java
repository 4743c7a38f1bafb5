/*
 * Issues random one-time codes that stand for an identity for five minutes, and redeems each code
 * at most once, returning null for unknown or expired codes. Both public methods synchronize on
 * the instance while they read or change the shared map.
 */
package com.zalvono.support.service;

import com.zalvono.support.domain.ExpiringIdentify;

import java.security.SecureRandom;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public class DefaultSupportAuthorizationCodeService implements SupportAuthorizationCodeService {
  private final Map<String, ExpiringIdentify> authorizationCodes = new HashMap<>();

  @Override
  public synchronized String exchangeAuthorizationCode(String authorizationCode) {
    ExpiringIdentify identity = authorizationCodes.get(authorizationCode);
    if (identity == null) {
      return null;
    }

    // Authorization codes may only be exchanged once, even if there is a timeout.
    authorizationCodes.remove(authorizationCode);
    if (identity.isExpired()) {
      return null;
    }

    return identity.identity;
  }

  @Override
  public synchronized String generateAuthorizationCode(String identity) {
    String authorizationCode = randomString();
    ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
    // Expired entries are purged only here, so unredeemed codes stay in the map until the next
    // generation call.
    authorizationCodes.values().removeIf(ExpiringIdentify::isExpired);
    authorizationCodes.put(authorizationCode, new ExpiringIdentify(now, now.plusMinutes(5), identity));
    return authorizationCode;
  }

  private String randomString() {
    SecureRandom random = new SecureRandom();
    byte[] buf = new byte[32];
    random.nextBytes(buf);
    // 32 random bytes encode to 43 URL-safe characters, with no padding.
    return Base64.getUrlEncoder().withoutPadding().encodeToString(buf);
  }
}
