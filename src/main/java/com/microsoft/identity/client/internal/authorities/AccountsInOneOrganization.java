package com.microsoft.identity.client.internal.authorities;

/**
 * Audience limited to the accounts of a single organization (tenant).
 */
public class AccountsInOneOrganization extends AzureActiveDirectoryAudience {
    public AccountsInOneOrganization() {
        setCloudUrl("https://login.microsoftonline.com");
    }

    public AccountsInOneOrganization(String cloudUrl, String tenant) {
        setCloudUrl(cloudUrl);
        setTenantId(tenant);
    }
}
