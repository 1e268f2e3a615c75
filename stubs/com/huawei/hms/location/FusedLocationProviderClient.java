// Stand-in for Huawei Mobile Services location (com.huawei.hms:location), which Maven Central does not serve.
// No Huawei services run here: the client knows no location and delivers none.
package com.huawei.hms.location;

import android.location.Location;
import android.os.Looper;

import com.huawei.hmf.tasks.Task;

public class FusedLocationProviderClient {

    public Task<Location> getLastLocation() {
        return new Task<>(null);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        return new Task<>(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        return new Task<>(null);
    }
}
