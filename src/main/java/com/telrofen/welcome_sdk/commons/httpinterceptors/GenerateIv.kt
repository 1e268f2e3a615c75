package com.telrofen.welcome_sdk.commons.httpinterceptors

import java.security.SecureRandom

/** [size] random bytes, the initialisation vector of one encryption. */
fun generateIv(size: Int): ByteArray = ByteArray(size).also { SecureRandom().nextBytes(it) }
