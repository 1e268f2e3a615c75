package com.telrofen.welcome_sdk.commons.extensions

/** Runs [action] with this text unless it is null or empty. */
inline fun String?.ifNotEmpty(action: (String) -> Unit) {
    if (!isNullOrEmpty()) action(this)
}
