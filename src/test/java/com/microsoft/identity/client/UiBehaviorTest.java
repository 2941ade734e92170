/*
 * Checks the prompt strings that the three UiBehavior constants give through toString:
 * select_account, login and consent.
 */
package com.microsoft.identity.client;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UiBehaviorTest {

    @Test
    public void promptValues() {
        assertEquals("select_account", UiBehavior.SELECT_ACCOUNT.toString());
        assertEquals("login", UiBehavior.FORCE_LOGIN.toString());
        assertEquals("consent", UiBehavior.CONSENT.toString());
    }
}
