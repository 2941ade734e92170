package com.microsoft.identity.client;

import com.microsoft.identity.client.exception.MsalException;

/**
 * Stand-in for MSAL's AuthenticationCallback: the outcome of a token request.
 */
public interface AuthenticationCallback {
    void onSuccess(AuthenticationResult authenticationResult);

    void onError(MsalException exception);

    void onCancel();
}
