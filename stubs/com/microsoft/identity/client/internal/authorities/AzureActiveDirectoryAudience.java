package com.microsoft.identity.client.internal.authorities;

/**
 * Stand-in for MSAL's AzureActiveDirectoryAudience: the cloud and tenant that a sign-in is for.
 */
public class AzureActiveDirectoryAudience {
    private String mCloudUrl;
    private String mTenantId;

    public void setCloudUrl(String cloudUrl) {
        mCloudUrl = cloudUrl;
    }

    public void setTenantId(String tenantId) {
        mTenantId = tenantId;
    }
}
