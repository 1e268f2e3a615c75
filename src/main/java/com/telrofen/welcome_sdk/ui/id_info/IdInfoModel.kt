package com.telrofen.welcome_sdk.ui.id_info

/** The ID data the user reviews on the ID info screen. */
data class IdInfoModel(
    val fullName: String = "",
    val dateOfBirth: String = "",
    val sex: String = "",
    val address: String = "",
    val documentNumber: String = "",
    val expiryDate: String = ""
)
