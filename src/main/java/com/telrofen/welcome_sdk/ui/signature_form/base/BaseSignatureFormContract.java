/*
 * Links the signature form's view and presenter. The presenter uploads a signature file and
 * answers through onSignatureUploaded or onSignatureUploadFailed.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base;

import com.telrofen.welcome_sdk.ui.BasePresenter;
import com.telrofen.welcome_sdk.ui.BaseView;

import java.io.File;

public interface BaseSignatureFormContract {

    interface View extends BaseView {
        void onSignatureUploaded();

        void onSignatureUploadFailed();
    }

    interface Presenter extends BasePresenter {
        void uploadSignature(File signature);
    }
}
