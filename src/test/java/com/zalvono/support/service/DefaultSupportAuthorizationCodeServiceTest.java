/*
 * Tests the default code service: codes are URL-safe and distinct per call, and each code
 * exchanges only once.
 */
package com.zalvono.support.service;

import static org.junit.Assert.*;

import org.junit.Test;

public class DefaultSupportAuthorizationCodeServiceTest {
  private final DefaultSupportAuthorizationCodeService service = new DefaultSupportAuthorizationCodeService();

  @Test
  public void generatesUrlSafeCodes() {
    String code = service.generateAuthorizationCode("alice");
    // 43 URL-safe Base64 characters is the unpadded encoding length of 32 bytes.
    assertTrue(code.matches("[A-Za-z0-9_-]{43}"));
    assertNotEquals(code, service.generateAuthorizationCode("alice"));
  }

  @Test
  public void exchangesCodeOnce() {
    String code = service.generateAuthorizationCode("alice");
    assertEquals("alice", service.exchangeAuthorizationCode(code));
    // Reusing a spent code returns null, so an exchange consumes its code.
    assertNull(service.exchangeAuthorizationCode(code));
    assertNull(service.exchangeAuthorizationCode("unknown"));
  }
}
