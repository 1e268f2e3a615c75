package com.telrofen.welcome_sdk.ui.video_conference;

/** Who wrote a chat message; ChatAdapter uses the ordinal as its view type. */
public enum VideoConferenceChatMessageAuthor {
    INTERVIEWER,
    USER
}
