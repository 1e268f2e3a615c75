// Stand-in for Huawei Mobile Services location (com.huawei.hms:location), which Maven Central does not serve.
// No Huawei services run here: the client knows no location and delivers none.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
