package com.telrofen.welcome_sdk.data.remote.beans;

/**
 * Which of the user's IDs a workflow node works on.
 */
public enum IdRank {
    FIRST,
    SECOND
}
