/*
 * Holds the form screens of a dynamic-forms module. The builder collects screens in order, and
 * build freezes them into a read-only copy.
 */
package com.telrofen.welcome_sdk.modules

/**
 * Asks the user the questions of one or more form screens.
 */
class DynamicForms private constructor(val screens: List<Screen>) : BaseModule(Modules.DYNAMIC_FORMS) {

    class Screen(val title: String, val isOptional: Boolean, val questions: List<Question>) {
        class Question(val id: String, val question: String, val inputType: InputType)
    }

    enum class InputType(val value: String) {
        TEXT("text"),
        NUMBER("number"),
        EMAIL("email"),
        PHONE("phone"),
        DATE("date"),
        YESNO("yesno"),
        CPF("cpf"),
        COUNTRY("country"),
        NATIONALITY("nationality");

        companion object {
            /**
             * Compares each constant's value ignoring case, so "Phone" and "PHONE" both give
             * PHONE. Null or an unknown value gives null.
             */
            fun fromValue(value: String?): InputType? = entries.firstOrNull { it.value.equals(value, ignoreCase = true) }
        }
    }

    class Builder {
        private val screens = mutableListOf<Screen>()

        fun addScreens(screens: List<Screen>) = apply { this.screens.addAll(screens) }

        /**
         * Copies the list, so screens added to the builder after build don't change the built
         * module.
         */
        fun build() = DynamicForms(screens.toList())
    }
}
