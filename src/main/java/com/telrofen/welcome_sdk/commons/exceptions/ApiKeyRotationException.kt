package com.telrofen.welcome_sdk.commons.exceptions

import java.io.IOException

/** The backend refused the API key (403) on a call that is not the API key's own path. */
class ApiKeyRotationException : IOException()
