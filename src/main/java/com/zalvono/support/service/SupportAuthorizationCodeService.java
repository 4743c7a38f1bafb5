/*
 * Declares generating an authorization code from an identity and exchanging a code for a string.
 */
package com.zalvono.support.service;

public interface SupportAuthorizationCodeService {
  String exchangeAuthorizationCode(String authorizationCode);

  String generateAuthorizationCode(String identity);
}
