/*
 * A no-argument function object; each call to invoke or userCancelled returns a new
 * IdScanCompleted carrying ResultCode.USER_CANCELLED.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.IdScanCompleted
import com.telrofen.welcome_sdk.results.ResultCode
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

private object UserCancelledResultProvider : Lambda<BaseResult>(0),
    Function0<BaseResult> {
    override fun invoke(): BaseResult {
        return userCancelled()
    }

    fun userCancelled(): BaseResult {
        return IdScanCompleted(ResultCode.USER_CANCELLED)
    }
}
