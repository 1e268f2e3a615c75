package com.telrofen.welcome_sdk.data.local;

/**
 * What an ID scan was taken as, or was classified as by the backend; cancel marks a scan that the
 * backend did not accept.
 */
public enum TypeOfID {
    ID,
    PASSPORT,
    DOCUMENT,
    BACK_ID,
    SINGLE_SIDED,
    TWO_SIDED,
    cancel
}
