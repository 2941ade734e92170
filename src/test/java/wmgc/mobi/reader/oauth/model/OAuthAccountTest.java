/*
 * Checks that isFacebook matches the provider "facebook" exactly, case included, and the text that
 * toString builds from name, email, provider and token.
 */
package wmgc.mobi.reader.oauth.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class OAuthAccountTest {

    @Test
    public void facebookIsExactAndTextHoldsTheProfile() {
        OAuthAccount account = new OAuthAccount("Ann", "Lee", "ann@example.com", "facebook", "token");
        assertTrue(account.isFacebook());
        assertFalse(new OAuthAccount("Ann", "Lee", "ann@example.com", "Facebook", "token").isFacebook());
        // The name is first and last joined by a space, and the token follows a blank line.
        assertEquals("Auth Provider: facebook\nName: Ann Lee\nEmail: ann@example.com\nAccess Token: \n\ntoken",
                account.toString());
    }
}
