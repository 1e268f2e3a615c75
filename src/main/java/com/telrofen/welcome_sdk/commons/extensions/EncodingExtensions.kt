package com.telrofen.welcome_sdk.commons.extensions

import android.util.Base64

/** Base64 without line breaks. */
fun ByteArray.toBase64(): String = Base64.encodeToString(this, Base64.NO_WRAP)

fun String.fromBase64(): ByteArray = Base64.decode(this, Base64.NO_WRAP)

/** These bytes as base64 text, the form in which binary values travel in JSON. */
fun ByteArray.toEncodedString(): String = toBase64()
