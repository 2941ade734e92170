/*
 * Gives three UI behaviors a lowercase string form through toString: SELECT_ACCOUNT yields
 * "select_account" and CONSENT yields "consent", both taken from their lowercased names.
 */
package com.microsoft.identity.client;

/**
 * This Enum contains 3 values that represent different behaviors regarding the UI.
 */
public enum UiBehavior {
    SELECT_ACCOUNT, FORCE_LOGIN, CONSENT;


    @Override
    public String toString() {
        String toReturn;
        switch (this) {
            case SELECT_ACCOUNT:
                toReturn = SELECT_ACCOUNT.name().toLowerCase();
                break;
            case FORCE_LOGIN:
                // FORCE_LOGIN gives "login", not its lowercased name "force_login".
                toReturn = "login";
                break;
            case CONSENT:
                toReturn = CONSENT.name().toLowerCase();
                break;
            default:
                throw new IllegalArgumentException();
        }
        return toReturn;
    }
}
