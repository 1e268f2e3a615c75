package com.telrofen.welcome_sdk.ui.ekyc

/** The values typed into the EKYC form, as sent to the backend. */
data class EKYCForm(
    val firstName: String,
    val surName: String,
    val street: String,
    val houseNumber: String,
    val postalCode: String,
    val state: String,
    val city: String,
    val country: String,
    val phone: String,
    val email: String,
    val taxId: String,
    val dateOfBirth: String,
    val nationality: String
)
