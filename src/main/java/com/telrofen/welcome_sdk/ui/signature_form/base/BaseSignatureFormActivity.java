/*
 * Shows a drawing pad for a signature. Continue is enabled only while something is drawn. On
 * continue, the bitmap is written as a PNG into the cache directory and handed to the presenter.
 * The presenter reports back through onSignatureUploaded, which closes the screen, or
 * onSignatureUploadFailed, which re-enables continue and shows a toast. Injection in safeOnCreate
 * must come before any click can reach the presenter.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Toast;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.ui.SignatureView;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySignatureFormBinding;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

/**
 * The signature form: the user signs with a finger, clears to start over, and continues to send the
 * signature to the backend; the screen closes once it is sent.
 */
public class BaseSignatureFormActivity extends BaseActivity implements BaseSignatureFormContract.View {

    /**
     * Every send overwrites this same file in the app's cache directory.
     */
    private static final String SIGNATURE_FILE = "onboard_sdk_signature.png";

    @Inject
    BaseSignatureFormPresenter presenter;

    private OnboardSdkActivitySignatureFormBinding binding;

    public static void start(Context context) {
        Intent intent = new Intent(context, BaseSignatureFormActivity.class);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.SIGNATURE;
    }

    @Override
    public Modules getModule() {
        return Modules.SIGNATURE;
    }

    @Override
    public void safeOnCreate(Bundle savedInstanceState) {
        super.safeOnCreate(savedInstanceState);
        binding = OnboardSdkActivitySignatureFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        DaggerBaseSignatureFormComponent.builder()
                .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent())
                .baseSignatureFormPresenterModule(new BaseSignatureFormPresenterModule(this))
                .build()
                .inject(this);

        // Starts disabled. The signature listener then enables it whenever the pad is not cleared.
        binding.continueButton.setEnabled(false);
        binding.signatureView.setOnSignatureUpdatedListener(new SignatureView.OnSignatureUpdatedListener() {
            @Override
            public void onSignatureUpdated(boolean isCleared) {
                binding.continueButton.setEnabled(!isCleared);
            }

            @Override
            public void onSignatureTouched() {
            }
        });
        binding.clearButton.setOnClickListener(v -> binding.signatureView.clearSignature());
        binding.continueButton.setOnClickListener(v -> {
            // Disabled at once so a second tap cannot start a parallel upload. Only
            // onSignatureUploadFailed turns it back on.
            binding.continueButton.setEnabled(false);
            File signature = new File(getCacheDir(), SIGNATURE_FILE);
            try (FileOutputStream out = new FileOutputStream(signature)) {
                // compress reports failure through its return value. Turning that into an
                // IOException sends it down the same failure path as a write error.
                if (!binding.signatureView.getSignatureBitmap().compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    throw new IOException("PNG encoding failed for " + signature);
                }
            } catch (IOException e) {
                // A local write failure never reaches the presenter. The user gets the same retry
                // state as a failed upload.
                onSignatureUploadFailed();
                return;
            }
            presenter.uploadSignature(signature);
        });
    }

    @Override
    public void onSignatureUploaded() {
        closeScreen();
    }

    @Override
    public void onSignatureUploadFailed() {
        binding.continueButton.setEnabled(true);
        Toast.makeText(this, R.string.onboard_sdk_signature_upload_error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBackPressed() {
        handleExit((dialog, which) -> finish());
    }

    @Override
    public void safeOnDestroy() {
        // Clears the presenter's pending subscriptions before base teardown, so no callback
        // reaches the destroyed activity.
        presenter.onDestroy();
        super.safeOnDestroy();
    }
}
