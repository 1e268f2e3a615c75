// Stand-in for Huawei Mobile Services base (com.huawei.hms:base), which Maven Central does not serve.
// No Huawei services run here: they are reported as missing.
package com.huawei.hms.api;

import android.content.Context;

public class HuaweiMobileServicesUtil {

    /** The result code when the services are missing (0 would mean available). */
    public static final int SERVICE_MISSING = 1;

    public static int isHuaweiMobileServicesAvailable(Context context) {
        return SERVICE_MISSING;
    }
}
