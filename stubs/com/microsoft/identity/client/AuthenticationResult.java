package com.microsoft.identity.client;

/**
 * Stand-in for MSAL's AuthenticationResult, the result of a successful sign-in; the stand-in
 * signs nobody in, so none is made.
 */
public class AuthenticationResult {
}
