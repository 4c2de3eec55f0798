// Stand-in for the Alibaba HTTPDNS SDK's defaults (the SDK is not served here). There is no HTTPDNS
// server to reach, so the default server list is this machine only.
package com.alibaba.sdk.android.httpdns;

public class Defaults {
    public static final String[] SERVER_IPS = {"127.0.0.1"};
    public static final String[] SERVER_HOSTS = {"localhost"};
}
