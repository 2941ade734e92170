package com.microsoft.identity.client.exception;

/**
 * Stand-in for MSAL's MsalException: a failed sign-in, with a message.
 */
public class MsalException extends Exception {
    public MsalException(String message) {
        super(message);
    }
}
