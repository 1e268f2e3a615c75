/*
 * Runs the conference screen and relays messages between the presenter and the chat. After
 * injection it subscribes to userChatPublishSubject, so each message the user writes is sent
 * through the presenter and kept locally. It then wires the mute, hang-up and chat buttons and
 * joins the queue named in the internal config. Both incoming and outgoing messages pass through
 * addChatMessage, which appends them, emits them on newChatMessagePublishSubject and counts them
 * as unread while the chat is closed. When the call ends, from the presenter or from back, the
 * result goes on the SDK conference bus and the screen finishes.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.databinding.OnboardSdkVideoConferenceBinding;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.VideoConferenceResult;
import com.telrofen.welcome_sdk.ui.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

/**
 * The video conference with an interviewer: the interviewer's video fills the screen, the user's is
 * shown small; mute, hang up and a chat whose unread messages are counted while it is closed.
 */
public class VideoConferenceActivity extends BaseActivity implements VideoConferenceContract.View {

    @Inject
    VideoConferencePresenter presenter;

    private OnboardSdkVideoConferenceBinding binding;
    /**
     * Complete chat history in arrival order; it is exposed through getChatMessages.
     */
    private final List<VideoConferenceChatMessage> chatMessages = new ArrayList<>();
    /**
     * Emits a message only after it has been added to chatMessages. A PublishSubject replays
     * nothing, so a late subscriber has to read chatMessages to get earlier messages.
     */
    private final PublishSubject<VideoConferenceChatMessage> newChatMessagePublishSubject = PublishSubject.create();
    /**
     * Carries messages the user writes; the subscription made in safeOnCreate sends them and
     * records them.
     */
    private final PublishSubject<VideoConferenceChatMessage> userChatPublishSubject = PublishSubject.create();
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Stays empty until showInterviewer runs; every new chat fragment is given its current value.
     */
    private String interviewerName = "";
    private boolean muted;
    private boolean chatShown;
    private VideoConferenceChatFragment chatFragment;
    private int unreadChatMessages;

    public static void start(Context context) {
        Intent intent = new Intent(context, VideoConferenceActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.VIDEO_CONFERENCE;
    }

    @Override
    public Modules getModule() {
        return Modules.CONFERENCE;
    }

    @Override
    public void safeOnCreate(Bundle savedInstanceState) {
        super.safeOnCreate(savedInstanceState);
        binding = OnboardSdkVideoConferenceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        DaggerVideoConferenceComponent.builder()
                .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent())
                .videoConferencePresenterModule(new VideoConferencePresenterModule(this))
                .build()
                .inject(this);

        // The subscription is made after injection because its handler calls the presenter, and
        // safeOnDestroy clears it.
        disposables.add(userChatPublishSubject.subscribe(message -> {
            presenter.sendChatMessage(message);
            addChatMessage(message);
        }));

        binding.btnMute.setOnClickListener(v -> {
            // The flag starts false, so the first tap mutes, and the button's selected state
            // mirrors it.
            muted = !muted;
            binding.btnMute.setSelected(muted);
            presenter.setMuted(muted);
        });
        binding.btnHangUp.setOnClickListener(v -> presenter.hangUp());
        binding.btnChat.setOnClickListener(v -> toggleChat());
        showUnreadChatMessages();

        // Joining the conference is the last step, after every button and the subscription are set
        // up.
        presenter.joinConference(IncodeWelcome.getInstance().getInternalConfig().getQueueName());
    }

    public List<VideoConferenceChatMessage> getChatMessages() {
        return chatMessages;
    }

    public PublishSubject<VideoConferenceChatMessage> getNewChatMessagePublishSubject() {
        return newChatMessagePublishSubject;
    }

    public PublishSubject<VideoConferenceChatMessage> getUserChatPublishSubject() {
        return userChatPublishSubject;
    }

    private void toggleChat() {
        chatShown = !chatShown;
        if (chatShown) {
            // Each open creates a new fragment, given the current interviewer name and the cropped
            // selfie file to use as the avatar.
            File avatar = new File(getRepo().getCroppedSelfiePath());
            chatFragment = VideoConferenceChatFragment.newInstance(interviewerName, avatar);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container_chat_fragment, chatFragment)
                    .commit();
            // Opening the chat marks everything as read: for example, 3 unread messages drop to 0
            // and the badge hides.
            unreadChatMessages = 0;
            showUnreadChatMessages();
        } else {
            // Removes the fragment made by the most recent open.
            getSupportFragmentManager().beginTransaction().remove(chatFragment).commit();
        }
    }

    private void addChatMessage(VideoConferenceChatMessage message) {
        chatMessages.add(message);
        newChatMessagePublishSubject.onNext(message);
        // Messages are counted only while the chat is closed: two arrivals show a badge of 2.
        if (!chatShown) {
            unreadChatMessages++;
            showUnreadChatMessages();
        }
    }

    private void showUnreadChatMessages() {
        binding.txtUnreadChatMessagesNumber.setVisibility(unreadChatMessages > 0 ? View.VISIBLE : View.GONE);
        binding.txtUnreadChatMessagesNumber.setText(String.valueOf(unreadChatMessages));
    }

    @Override
    public void showInterviewer(String name) {
        interviewerName = name;
        binding.interviewerName.setText(name);
    }

    @Override
    public void showMyStream(View streamView) {
        showStream(binding.myContainer, streamView);
    }

    @Override
    public void showInterviewerStream(View streamView) {
        binding.loadingLayout.setVisibility(View.GONE);
        showStream(binding.interviewerContainer, streamView);
    }

    private static void showStream(ViewGroup container, View streamView) {
        // Clearing the container first keeps at most one stream in it when a stream is shown
        // again.
        container.removeAllViews();
        container.addView(streamView);
    }

    @Override
    public void onChatMessage(VideoConferenceChatMessage message) {
        addChatMessage(message);
    }

    @Override
    public void onVideoConferenceEnded(VideoConferenceResult result) {
        // The back-press path reuses this method with a USER_CANCELLED result.
        IncodeWelcome.getInstance().getVideoConferenceBus().onNext(result);
        finish();
    }

    @Override
    public void onBackPressed() {
        handleExit((dialog, which) -> {
            // The presenter is torn down before the cancelled result is published; onDestroy is
            // called again later from safeOnDestroy.
            presenter.onDestroy();
            onVideoConferenceEnded(new VideoConferenceResult(ResultCode.USER_CANCELLED));
        });
    }

    @Override
    public void safeOnDestroy() {
        // Clearing the subscriptions first stops any further user message from reaching the
        // presenter during its teardown.
        disposables.clear();
        presenter.onDestroy();
        super.safeOnDestroy();
    }
}
