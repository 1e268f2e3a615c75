package com.telrofen.welcome_sdk.commons.httpinterceptors

import java.io.IOException

/** The end-to-end encryption handshake with the backend did not succeed. */
class E2EEHandshakeException : IOException()
