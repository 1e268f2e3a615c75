/*
 * Splits the conference screen into a view and a presenter. The view asks the presenter to join a
 * queue, send chat, mute or hang up. The presenter answers through the view with the interviewer's
 * name, the two video views, incoming chat and an end result of SUCCESS or ERROR.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import com.telrofen.welcome_sdk.results.VideoConferenceResult;
import com.telrofen.welcome_sdk.ui.BasePresenter;
import com.telrofen.welcome_sdk.ui.BaseView;

public interface VideoConferenceContract {

    interface View extends BaseView {
        void showInterviewer(String name);

        void showMyStream(android.view.View streamView);

        void showInterviewerStream(android.view.View streamView);

        void onChatMessage(VideoConferenceChatMessage message);

        void onVideoConferenceEnded(VideoConferenceResult result);
    }

    interface Presenter extends BasePresenter {
        void joinConference(String queueName);

        void sendChatMessage(VideoConferenceChatMessage message);

        void setMuted(boolean muted);

        void hangUp();
    }
}
