/*
 * Checks that MicrosoftAuthManager keeps the instance from the first getInstance call, ignoring a
 * later client id, and that a failed token request comes back through onError.
 */
package wmgc.mobi.reader.oauth.oauth_services.microsoft;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;

import com.microsoft.identity.client.AuthenticationCallback;
import com.microsoft.identity.client.AuthenticationResult;
import com.microsoft.identity.client.exception.MsalException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import wmgc.mobi.reader.SketchActivity;

@RunWith(RobolectricTestRunner.class)
public class MicrosoftAuthManagerTest {

    @Test
    public void firstClientIsKeptAndItsErrorReachesTheCaller() {
        Activity activity = Robolectric.buildActivity(SketchActivity.class).setup().get();
        MicrosoftAuthManager manager = MicrosoftAuthManager.getInstance(activity, "first-client");
        assertSame(manager, MicrosoftAuthManager.getInstance(activity, "second-client"));

        // A one-element array lets the anonymous callback store its result, since it can capture
        // only effectively final locals.
        final MsalException[] error = new MsalException[1];
        manager.callAcquireToken(activity, new AuthenticationCallback() {
            @Override
            public void onSuccess(AuthenticationResult authenticationResult) {
                fail("signed in");
            }

            @Override
            public void onError(MsalException exception) {
                error[0] = exception;
            }

            @Override
            public void onCancel() {
                fail("cancelled");
            }
        });
        // Reading error[0] straight after the call relies on onError running before
        // callAcquireToken returns, as PublicClientApplication.acquireToken does with a message
        // naming its client id; "first-client" shows the kept instance's id was used.
        assertTrue(error[0].getMessage().contains("first-client"));
    }
}
