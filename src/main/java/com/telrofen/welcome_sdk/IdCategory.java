package com.telrofen.welcome_sdk;

/**
 * Which of the user's IDs a capture belongs to: the first or the second one.
 */
public enum IdCategory {
    FIRST,
    SECOND
}
