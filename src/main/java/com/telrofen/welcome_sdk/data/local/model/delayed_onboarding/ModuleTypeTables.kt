package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

/**
 * The module types whose captures a delayed onboarding keeps, one table each.
 */
enum class ModuleTypeTables {
    ID_SCAN,
    SELFIE_SCAN,
    DOCUMENT_SCAN,
    FACE_MATCH,
    PROCESS_ID;

    val tableName: String
        get() = name
}
