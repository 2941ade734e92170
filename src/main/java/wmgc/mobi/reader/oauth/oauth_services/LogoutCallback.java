/*
 * One-method callback interface; implementers decide what restartLogin does.
 */
package wmgc.mobi.reader.oauth.oauth_services;

public interface LogoutCallback {
    void restartLogin();
}
