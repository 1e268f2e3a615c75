package com.telrofen.welcome_sdk.commons.ui.events

/** An event for the UI, carried by [UiEventsBus]. */
interface UiEvent
