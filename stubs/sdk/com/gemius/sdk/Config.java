// Stand-in for the Gemius Audience SDK.
package com.gemius.sdk;

public final class Config {
    public static void setAppInfo(String name, String version) {
    }
}
