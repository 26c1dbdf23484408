// Stand-in for the Gemius Audience SDK.
package com.gemius.sdk.audience;

/**
 * Both setters ignore their values here, unlike the Gemius SDK.
 */
public final class AudienceConfig {
    private static final AudienceConfig sSingleton = new AudienceConfig();

    public static AudienceConfig getSingleton() {
        return sSingleton;
    }

    public void setHitCollectorHost(String host) {
    }

    public void setScriptIdentifier(String scriptIdentifier) {
    }
}
