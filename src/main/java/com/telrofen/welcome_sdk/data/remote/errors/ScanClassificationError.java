package com.telrofen.welcome_sdk.data.remote.errors;

import com.telrofen.welcome_sdk.data.local.TypeOfID;

/**
 * The backend classified the captured image as another kind of document than expected.
 */
public class ScanClassificationError extends Exception {
    private final TypeOfID typeOfId;

    public ScanClassificationError(TypeOfID typeOfId) {
        this.typeOfId = typeOfId;
    }

    public TypeOfID getTypeOfId() {
        return typeOfId;
    }
}
