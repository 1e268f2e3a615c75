package com.telrofen.welcome_sdk.results

import com.telrofen.welcome_sdk.modules.DynamicForms

/**
 * One answered question of a dynamic form, as sent to the backend and handed to the host.
 */
class DynamicFormQuestionnaireModel(
    @JvmField val interviewId: String?,
    @JvmField val questionId: String?,
    @JvmField val question: String?,
    @JvmField val questionType: DynamicForms.InputType?,
    @JvmField val answer: AnswerModel
) {
    class AnswerModel(@JvmField val value: String?)
}
