package com.telrofen.welcome_sdk.ui.camera.video_selfie

private var stateBase: Int = 0

private lateinit var charTable: CharArray

// Fills the character table when the file facade is loaded.
private var stateCounter: Int = run {
    initCharTable()
    val check = stateBase + 121
    if (check % 2 == 0) {
        throw NullPointerException()
    }
    check % 128
}

private fun initCharTable() {
    charTable = CharArray(0)
}
