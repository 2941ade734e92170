package com.microsoft.identity.client;

import android.app.Activity;
import android.content.Context;

import java.util.Arrays;

import com.microsoft.identity.client.exception.MsalException;

/**
 * Stand-in for MSAL's PublicClientApplication (Microsoft's sign-in library, served only as an
 * Android AAR). There is no sign-in service here: it signs nobody in, and answers each request at
 * once through the callback's onError.
 */
public class PublicClientApplication {

    private final String mClientId;

    public PublicClientApplication(Context context, String clientId) {
        mClientId = clientId;
    }

    public void acquireToken(Activity activity, String[] scopes, AuthenticationCallback callback) {
        callback.onError(new MsalException("No Microsoft sign-in service here: client " + mClientId
                + " was not signed in for " + Arrays.toString(scopes)));
    }
}
