// Stand-in for Huawei Mobile Services location (com.huawei.hms:location), which Maven Central does not serve.
// No Huawei services run here: the client knows no location and delivers none.
package com.huawei.hms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient();
    }
}
