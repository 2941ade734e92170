package wmgc.mobi.reader.oauth.oauth_services.microsoft;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.microsoft.identity.client.AuthenticationCallback;
import com.microsoft.identity.client.AuthenticationResult;
import com.microsoft.identity.client.PublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;

import wmgc.mobi.Constants;

/**
 * Singleton wrapping a single MSAL PublicClientApplication and forwarding interactive token
 * results to the most recent caller.
 */
public class MicrosoftAuthManager {

    private static final String TAG = "MicrosoftAuthManager";

    /* Singleton instance of this class */
    private static MicrosoftAuthManager INSTANCE = null;

    /* Azure AD Variables */
    private static PublicClientApplication mPublicClientApplication;
    private AuthenticationResult mAuthResult;
    private AuthenticationCallback mActivityCallback;

    private MicrosoftAuthManager() {
    }

    /**
     * Only the first call's context and clientId are used. Later calls return the existing
     * instance whatever clientId they pass. The method is synchronized so that concurrent first
     * calls create only one instance.
     */
    public static synchronized MicrosoftAuthManager getInstance(Context context, String clientId) {
        if (INSTANCE == null) {
            INSTANCE = new MicrosoftAuthManager();
            if (mPublicClientApplication == null) {
                mPublicClientApplication = new PublicClientApplication(context, clientId);
            }
        }
        return INSTANCE;
    }

    public PublicClientApplication getPublicClient() {
        return mPublicClientApplication;
    }

    /**
     * Call AcquireToken to get an Access Token with
     * required Scopes
     *
     * @param activity
     * @param callback
     */
    public void callAcquireToken(Activity activity, AuthenticationCallback callback) {
        // Only one callback is kept, and it is cleared when a result arrives. A second call before
        // the first completes sends the first result to the newer callback.
        mActivityCallback = callback;
        mPublicClientApplication.acquireToken(activity, Constants.SCOPES(), getAuthInteractiveCallback());
    }

    /**
     * Logs each outcome and forwards it to the stored callback when one is set, clearing the field
     * first so that the singleton does not keep the caller. A null callback drops the result
     * silently.
     */
    private AuthenticationCallback getAuthInteractiveCallback() {
        return new AuthenticationCallback() {

            @Override
            public void onSuccess(AuthenticationResult authenticationResult) {
                Log.d(TAG, "Successfully authenticated");
                Log.d(TAG, "ID Token received");

                /* Store the auth result */
                mAuthResult = authenticationResult;
                if (mActivityCallback != null) {
                    AuthenticationCallback callback = mActivityCallback;
                    mActivityCallback = null;
                    callback.onSuccess(mAuthResult);
                }
            }

            @Override
            public void onError(MsalException exception) {
                Log.d(TAG, "Authentication failed: " + exception.toString());
                if (mActivityCallback != null) {
                    AuthenticationCallback callback = mActivityCallback;
                    mActivityCallback = null;
                    callback.onError(exception);
                }
            }

            @Override
            public void onCancel() {
                Log.d(TAG, "User cancelled login.");
                if (mActivityCallback != null) {
                    AuthenticationCallback callback = mActivityCallback;
                    mActivityCallback = null;
                    callback.onCancel();
                }
            }
        };
    }
}
