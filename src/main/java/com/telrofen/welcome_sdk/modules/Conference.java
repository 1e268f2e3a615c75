/*
 * Adds a video-conference step to a flow; it has no settings, so the builder only calls the public
 * constructor.
 */
package com.telrofen.welcome_sdk.modules;

/**
 * Video conference with an executive.
 */
public class Conference extends BaseModule {
    public Conference() {
        super(Modules.CONFERENCE);
    }

    public static class Builder {
        public Conference build() {
            return new Conference();
        }
    }
}
