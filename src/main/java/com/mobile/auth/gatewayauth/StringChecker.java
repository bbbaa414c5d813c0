/*
 * Declares two boolean tests on a string, blocked and valid.
 */
package com.mobile.auth.gatewayauth;

public interface StringChecker {
    boolean isBlocked(String value);

    boolean isValid(String value);
}
