/*
 * Matches throwables that isBadRequestError accepts, or any MissingFileException, as a (Throwable)
 * -> Boolean filter.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.commons.exceptions.MissingFileException
import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError

internal object SyncModuleErrorFilter : (Throwable) -> Boolean {

    override fun invoke(throwable: Throwable) = throwable.isBadRequestError() || throwable is MissingFileException
}
