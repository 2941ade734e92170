/*
 * Holds a signed-in user's name, email, provider and access token, set once by the constructor and
 * read through getters.
 */
package wmgc.mobi.reader.oauth.model;

public class OAuthAccount {

    private String mFirstName, mLastName;
    private String mProvider;
    private String mEmailAddress;
    private String mAccessToken;

    public OAuthAccount(String firstName, String lastName, String emailAddress, String provider, String accessToken) {
        mFirstName = firstName;
        mLastName = lastName;
        mProvider = provider;
        mEmailAddress = emailAddress;
        mAccessToken = accessToken;
    }

    public String getmFirstName() {
        return mFirstName;
    }

    public String getmLastName() {
        return mLastName;
    }

    public String getmProvider() {
        return mProvider;
    }

    public String getmAccessToken() {
        return mAccessToken;
    }

    public String getmEmailAddress() {
        return mEmailAddress;
    }

    public Boolean isFacebook() {
        // The comparison is case-sensitive, and a null provider throws NullPointerException.
        return (mProvider.equals("facebook"));
    }

    @Override
    public String toString() {
        // The text spans several lines and includes the full access token.
        return "Auth Provider: " + getmProvider() +
                "\nName: " + getmFirstName() + " " + getmLastName() +
                "\nEmail: " + getmEmailAddress() +
                "\nAccess Token: \n\n" + getmAccessToken();
    }
}
