package com.telrofen.welcome_sdk.data.remote.beans;

/**
 * Which capture a zoomed frame sent to the backend was taken from.
 */
public enum ZoomFrameSource {
    MAIN_ID_ZOOMED,
    BACK_ID_ZOOMED,
    SELFIE
}
