/*
 * Keeps the strings read by FileHelper.readSecrets so they can be fetched by index. load must run
 * before secretAt.
 */
package com.telrofen.welcome_sdk.data.secure

import android.content.Context
import java.io.IOException

object SecretsHolder {
    private var round = 1
    private lateinit var secrets: Array<String>
    private var seed = 0

    /**
     * round starts at 1, so next is 104 and the branch is not taken.
     */
    init {
        val next = round + 103
        seed = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun load(context: Context, path: String) {
        val next = seed + 85
        round = next % 128
        secrets = FileHelper.readSecrets(context, path)
        val after = round + 79
        seed = after % 128
    }

    @JvmStatic
    fun secretAt(key: Int): String {
        // When load has not run, only the counter changes here. Reading secrets on the next line
        // then throws UninitializedPropertyAccessException.
        if (!::secrets.isInitialized) {
            val next = round + 21
            seed = next % 128
        }
        // A key outside the loaded array throws ArrayIndexOutOfBoundsException.
        val secret = secrets[key]
        val after = seed + 75
        round = after % 128
        return secret
    }
}
