/*
 * Holds a chat line with its time and author; VideoConferencePresenter$1 builds interviewer
 * messages stamped with System.currentTimeMillis, and sendChatMessage transmits only the text.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

/** One message of the conference chat. */
public class VideoConferenceChatMessage {
    public final String text;
    public final long timestamp;
    public final VideoConferenceChatMessageAuthor author;

    public VideoConferenceChatMessage(String text, long timestamp, VideoConferenceChatMessageAuthor author) {
        this.text = text;
        this.timestamp = timestamp;
        this.author = author;
    }
}
