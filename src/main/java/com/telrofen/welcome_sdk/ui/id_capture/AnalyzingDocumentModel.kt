/*
 * Loading screen content: a title string resource and a progress value.
 */
package com.telrofen.welcome_sdk.ui.id_capture

data class AnalyzingDocumentModel(
    val titleResId: Int,
    val progress: Float,
)
