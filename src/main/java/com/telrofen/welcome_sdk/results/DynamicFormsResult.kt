/*
 * Dynamic forms outcome holding the answered questions, or null when none are given.
 */
package com.telrofen.welcome_sdk.results

class DynamicFormsResult @JvmOverloads constructor(
    code: ResultCode,
    error: Throwable? = null,
    @JvmField val answers: List<DynamicFormQuestionnaireModel>? = null
) : BaseResult(code, error)
