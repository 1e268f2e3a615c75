// Stand-in for Huawei Mobile Services location (com.huawei.hms:location), which Maven Central does not serve.
// No Huawei services run here: the client knows no location and delivers none.
package com.huawei.hmf.tasks;

/** The result of an asynchronous call; here always complete. */
public final class Task<T> {
    private final T result;

    public Task(T result) {
        this.result = result;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
        listener.onSuccess(result);
        return this;
    }
}
