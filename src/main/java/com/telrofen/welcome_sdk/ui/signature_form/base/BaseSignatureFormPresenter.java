/*
 * Uploads the signature file through the repository on an IO thread and delivers the outcome to
 * the view on the main thread. If the connection is missing, it asks the view to show the
 * no-network message, whose retry action calls uploadSignature again with the same file. Any other
 * error goes to onSignatureUploadFailed. All subscriptions live in one CompositeDisposable that
 * onDestroy clears.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base;

import com.telrofen.welcome_sdk.commons.extensions.ThrowableExtensionsKt;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.ui.BaseModulePresenter;

import java.io.File;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends the signature drawn on the form to the backend.
 */
public class BaseSignatureFormPresenter extends BaseModulePresenter implements BaseSignatureFormContract.Presenter {

    private final IncodeWelcomeRepository repository;
    private final BaseSignatureFormContract.View view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public BaseSignatureFormPresenter(IncodeWelcomeRepository repository, BaseSignatureFormContract.View view) {
        super(view);
        this.repository = repository;
        this.view = view;
    }

    @Override
    public void uploadSignature(File signature) {
        disposables.add(repository.sendSignature(signature, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> view.onSignatureUploaded(), error -> {
                    if (ThrowableExtensionsKt.isNoConnectivityException(error)) {
                        // Each retry starts a new subscription that is added to the same
                        // CompositeDisposable.
                        view.showNoNetworkMessage(() -> {
                            uploadSignature(signature);
                            return kotlin.Unit.INSTANCE;
                        });
                    } else {
                        view.onSignatureUploadFailed();
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // clear disposes current subscriptions but leaves the container usable. dispose would also
        // dispose anything added later at once.
        disposables.clear();
    }
}
