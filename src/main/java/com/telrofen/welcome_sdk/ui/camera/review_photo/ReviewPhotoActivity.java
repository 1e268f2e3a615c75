/*
 * Lets the user confirm or reject the captured photo of one document. The document type arrives as
 * a serializable intent extra. The presenter maps that type to the image file shown and, on
 * retake, to the temporary files it deletes. Both buttons set the result before finishing the
 * screen.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.BaseActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

/**
 * Shows the captured photo of a document for the user to keep (RESULT_OK) or take again
 * (RESULT_CANCELED, the document's temporary files deleted).
 */
public class ReviewPhotoActivity extends BaseActivity implements ReviewPhotoContract.View {

    /**
     * Intent key under which start stores the DocumentType.
     */
    public static final String EXTRA_DOCUMENT_TYPE = "onboard_sdk_document_type";

    /**
     * Created in safeOnCreate from the base activity's repository. It has to exist before the
     * photo is loaded, because getImageFile is called through it.
     */
    ReviewPhotoPresenter mReviewPhotoPresenter;

    /**
     * Read once from the intent. The same value picks both the file shown and the files deleted on
     * retake.
     */
    private DocumentType documentType;

    public static void start(Context context, DocumentType documentType) {
        Intent intent = new Intent(context, ReviewPhotoActivity.class).putExtra(EXTRA_DOCUMENT_TYPE, documentType);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.DOCUMENT_CAMERA_CAPTURE;
    }

    @Override
    public Modules getModule() {
        return Modules.DOCUMENT_CAPTURE;
    }

    @Override
    public void safeOnCreate(Bundle savedInstanceState) {
        super.safeOnCreate(savedInstanceState);
        // The layout is set before any findViewById call, and the presenter is injected before
        // getImageFile is called.
        setContentView(R.layout.onboard_sdk_activity_review_photo);
        ReviewPhotoActivity_MembersInjector.injectMReviewPhotoPresenter(this,
                ReviewPhotoPresenter_Factory.newInstance(getRepo()));
        documentType = (DocumentType) getIntent().getSerializableExtra(EXTRA_DOCUMENT_TYPE);
        ImageView photo = findViewById(R.id.photo);
        // Uri.fromFile turns the presenter's file into a file URI that the ImageView loads
        // directly.
        photo.setImageURI(Uri.fromFile(mReviewPhotoPresenter.getImageFile(documentType)));
        findViewById(R.id.confirmButton).setOnClickListener(v -> {
            // Confirming leaves the document's files in place.
            setResult(RESULT_OK);
            finish();
        });
        findViewById(R.id.retakeButton).setOnClickListener(v -> {
            // The files are deleted before the result is set and the screen closes.
            mReviewPhotoPresenter.deleteTempFiles(documentType);
            setResult(RESULT_CANCELED);
            finish();
        });
    }
}
