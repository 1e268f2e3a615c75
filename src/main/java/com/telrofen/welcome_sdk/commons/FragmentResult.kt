package com.telrofen.welcome_sdk.commons

import com.telrofen.welcome_sdk.commons.ui.events.UiEvent

/** The result a fragment hands to its screen through the UI events bus. */
open class FragmentResult : UiEvent
