/*
 * Forwards OpenTok session callbacks into the presenter through this$0. It writes the presenter's
 * publisher field, which setMuted later reads, and reports only to the presenter's view. connect
 * registers one instance for both session and signal events, so these callbacks follow the
 * session.connect call made there.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import com.opentok.android.Connection;
import com.opentok.android.OpentokError;
import com.opentok.android.Publisher;
import com.opentok.android.Session;
import com.opentok.android.Stream;
import com.opentok.android.Subscriber;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.VideoConferenceResult;

/**
 * Listens to the conference's video session: publishes the user's camera once connected, shows the
 * interviewer's stream, ends the conference when the interviewer leaves, and hands on the
 * interviewer's chat messages.
 */
class VideoConferencePresenter$1 implements Session.SessionListener, Session.SignalListener {

    final VideoConferencePresenter this$0;

    VideoConferencePresenter$1(VideoConferencePresenter presenter) {
        this.this$0 = presenter;
    }

    @Override
    public void onConnected(Session session) {
        // The publisher is built only after the session connects; until this$0.publisher is set
        // here, setMuted has nothing to act on.
        Publisher publisher = new Publisher.Builder(this$0.view.getContext()).build();
        publisher.setPublisherListener(new VideoConferencePresenter$1$1(this));
        this$0.publisher = publisher;
        this$0.view.showMyStream(publisher.getView());
        session.publish(publisher);
    }

    @Override
    public void onDisconnected(Session session) {
    }

    @Override
    public void onStreamReceived(Session session, Stream stream) {
        // Subscribes to every stream the session reports, not only the first, and hands each
        // subscriber's view to showInterviewerStream.
        Subscriber subscriber = new Subscriber.Builder(this$0.view.getContext(), stream).build();
        session.subscribe(subscriber);
        this$0.view.showInterviewerStream(subscriber.getView());
    }

    @Override
    public void onStreamDropped(Session session, Stream stream) {
        // Any dropped stream is taken as the end of the interview and reported as SUCCESS.
        this$0.view.onVideoConferenceEnded(new VideoConferenceResult(ResultCode.SUCCESS));
    }

    @Override
    public void onError(Session session, OpentokError error) {
        // Session errors end the conference with ERROR, carrying the exception taken from the
        // OpenTok error.
        this$0.view.onVideoConferenceEnded(new VideoConferenceResult(ResultCode.ERROR, error.getException()));
    }

    @Override
    public void onSignalReceived(Session session, String type, String data, Connection connection) {
        // A signal this client sends can also arrive on its own connection. Comparing with the
        // session's own connection keeps the user's own chat from coming back as an interviewer
        // message. A null connection counts as not from the user.
        boolean fromUser = connection != null && connection.equals(session.getConnection());
        // Signals of any other type are ignored, and the message is stamped with the local receive
        // time.
        if (VideoConferencePresenter.CHAT_SIGNAL.equals(type) && !fromUser) {
            this$0.view.onChatMessage(new VideoConferenceChatMessage(data, System.currentTimeMillis(),
                    VideoConferenceChatMessageAuthor.INTERVIEWER));
        }
    }
}
