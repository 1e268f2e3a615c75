/*
 * Runs one Rx chain per join. The chain queues the user, fetches and shows the interviewer, then
 * gets session credentials and passes them to connect on the main thread. connect builds the
 * session and attaches VideoConferencePresenter$1, which later fills publisher. session and
 * publisher are shared with that listener. sendChatMessage and setMuted do nothing until they are
 * set, and disconnect clears session. onDestroy disposes pending chains and disconnects.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import com.opentok.android.Publisher;
import com.opentok.android.Session;
import com.telrofen.welcome_sdk.commons.extensions.ThrowableExtensionsKt;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCreateSession;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.VideoConferenceResult;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Puts the user in the interview queue, shows the interviewer, then joins the conference's video
 * session: the user's camera is published, the interviewer's stream shown, chat messages go as
 * session signals. The session's listeners are VideoConferencePresenter$1 and $1$1.
 */
public class VideoConferencePresenter implements VideoConferenceContract.Presenter {

    /**
     * Signal type shared with VideoConferencePresenter$1, which turns only incoming signals of
     * this type into chat messages.
     */
    static final String CHAT_SIGNAL = "chat";

    final IncodeWelcomeRepository repository;
    final VideoConferenceContract.View view;
    Session session;
    Publisher publisher;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public VideoConferencePresenter(IncodeWelcomeRepository repository, VideoConferenceContract.View view) {
        this.repository = repository;
        this.view = view;
    }

    @Override
    public void joinConference(String queueName) {
        // The chain runs on io and switches to main only to show the interviewer's name. It goes
        // back to io to create the session, then returns to main so connect and the error handler
        // can touch the view. Each call, retries included, adds another disposable to the same
        // composite.
        disposables.add(repository.addCustomerToInterviewQueue(queueName)
                .flatMap(added -> repository.getInterviewerInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(interviewer -> view.showInterviewer(interviewer.getName()))
                .observeOn(Schedulers.io())
                .flatMapSingle(interviewer -> repository.createOpenTokSession(queueName))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::connect, error -> {
                    // On lost connectivity the view gets a retry action that reruns joinConference
                    // from the start, so the user is queued again. Any other error ends the
                    // conference with ERROR.
                    if (ThrowableExtensionsKt.isNoConnectivityException(error)) {
                        view.showNoNetworkMessage(() -> {
                            joinConference(queueName);
                            return kotlin.Unit.INSTANCE;
                        });
                    } else {
                        view.onVideoConferenceEnded(new VideoConferenceResult(ResultCode.ERROR, error));
                    }
                }));
    }

    private void connect(ResponseCreateSession sessionInfo) {
        // The session needs the view's context, the API key and the session ID; the token from the
        // same response is used only at connect.
        session = new Session.Builder(view.getContext(), sessionInfo.openTokApiKey(), sessionInfo.sessionId()).build();
        VideoConferencePresenter$1 listener = new VideoConferencePresenter$1(this);
        session.setSessionListener(listener);
        session.setSignalListener(listener);
        session.connect(sessionInfo.token());
    }

    @Override
    public void sendChatMessage(VideoConferenceChatMessage message) {
        // Before connect has run, or after disconnect, the message is not sent.
        if (session != null) {
            session.sendSignal(CHAT_SIGNAL, message.text);
        }
    }

    @Override
    public void setMuted(boolean muted) {
        if (publisher != null) {
            // Only audio publishing is toggled; the published video is left as it is.
            publisher.setPublishAudio(!muted);
        }
    }

    @Override
    public void hangUp() {
        // Disconnects before reporting SUCCESS; a second hangUp finds session null and only
        // reports again.
        disconnect();
        view.onVideoConferenceEnded(new VideoConferenceResult(ResultCode.SUCCESS));
    }

    private void disconnect() {
        if (session != null) {
            session.disconnect();
            session = null;
        }
    }

    @Override
    public void onDestroy() {
        // Disposing the pending join chain first keeps its callbacks from reaching the view, then
        // the session is closed.
        disposables.clear();
        disconnect();
    }
}
