/*
 * Lifecycle hook a presenter implements; onDestroy is its only member.
 */
package com.telrofen.welcome_sdk.ui

interface BasePresenter {
    fun onDestroy()
}
