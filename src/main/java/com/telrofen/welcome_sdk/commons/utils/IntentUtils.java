package com.telrofen.welcome_sdk.commons.utils;

import android.content.Intent;
import android.net.Uri;

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

/**
 * Reads what the capture screens are started with.
 */
public class IntentUtils {

    public static final String EXTRA_DOCUMENT_TYPE = "documentType";
    public static final String EXTRA_PICTURE_URI = "pictureUri";

    /** The document the screen is to capture; NONE when the intent names none. */
    public static DocumentType getDocumentType(Intent intent) {
        Object documentType = intent.getSerializableExtra(EXTRA_DOCUMENT_TYPE);
        return documentType instanceof DocumentType ? (DocumentType) documentType : DocumentType.NONE;
    }

    /** A picture the host provided instead of a capture, or null. */
    public static Uri getUriFromIntent(Intent intent) {
        return intent.getParcelableExtra(EXTRA_PICTURE_URI);
    }
}
