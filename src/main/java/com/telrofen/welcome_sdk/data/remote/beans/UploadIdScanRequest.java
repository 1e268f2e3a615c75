package com.telrofen.welcome_sdk.data.remote.beans;

import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;

import java.io.File;

/**
 * One upload of an ID image: the file, which ID it belongs to, how it was captured and which
 * attempt it is.
 */
public class UploadIdScanRequest {
    private final File imageFile;
    private final IdCategory idCategory;
    private final CaptureType captureType;
    private final int attemptNumber;
    private final UploadProgressRequestBody.UploadProgressListener uploadProgressListener;
    private final Integer captureVariant;
    /** A capture of the second ID goes to the second ID's endpoint. */
    public final boolean isSecondaryCapture;

    public UploadIdScanRequest(File imageFile, IdCategory idCategory, CaptureType captureType, int attemptNumber) {
        this(imageFile, idCategory, captureType, attemptNumber, null, null);
    }

    public UploadIdScanRequest(File imageFile, IdCategory idCategory, CaptureType captureType, int attemptNumber,
                               UploadProgressRequestBody.UploadProgressListener uploadProgressListener,
                               Integer captureVariant) {
        this.imageFile = imageFile;
        this.idCategory = idCategory;
        this.captureType = captureType;
        this.attemptNumber = attemptNumber;
        this.uploadProgressListener = uploadProgressListener;
        this.captureVariant = captureVariant;
        this.isSecondaryCapture = idCategory == IdCategory.SECOND;
    }

    public File getImageFile() {
        return imageFile;
    }

    public IdCategory getIdCategory() {
        return idCategory;
    }

    public CaptureType getCaptureType() {
        return captureType;
    }

    public int getAttemptNumber() {
        return attemptNumber;
    }

    /** The glare score sent with the image, or null when none is sent. */
    public Integer getCaptureVariant() {
        return captureVariant;
    }

    /** Returns the upload progress listener of the request in args[0]. */
    public static Object resolveProgressListener(Object[] args, int token, int inverseToken, int identity) {
        return ((UploadIdScanRequest) args[0]).uploadProgressListener;
    }
}
