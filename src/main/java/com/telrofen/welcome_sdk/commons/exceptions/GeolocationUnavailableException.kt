package com.telrofen.welcome_sdk.commons.exceptions

/**
 * The device could not give its location (no location services on it).
 */
class GeolocationUnavailableException : Exception()
