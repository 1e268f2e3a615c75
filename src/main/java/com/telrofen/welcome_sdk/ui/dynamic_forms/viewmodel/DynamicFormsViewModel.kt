/*
 * Runs a dynamic form one question per page. At construction it flattens every screen's questions
 * into a list of page states and exposes the current page through a StateFlow. Each button click
 * submits that page's answer on the IO dispatcher, records it, then either moves to the next page
 * or finishes. currentPage indexes allQuestions and only moves forward, while formAnswers collects
 * the answers in click order. On the last page, a SUCCESS result carrying the answers and any
 * stored submission error goes to the SDK's dynamic forms bus and the screen closes; cancelling
 * sends a USER_CANCELLED result instead.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel

import android.app.Application
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.extensions.orFalse
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.data.local.CountryListProvider
import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.results.DynamicFormQuestionnaireModel
import com.telrofen.welcome_sdk.results.DynamicFormsResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsContainerUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsDateInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsPhoneInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsScreenUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsTextInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsYesNoUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.TextInputType
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The dispatchers default to IO and Main and can be replaced through the constructor, so a caller
 * can choose which threads the submission and the page switch run on.
 */
class DynamicFormsViewModel internal constructor(
    private val application: Application,
    private val activityActionsHandler: ActivityActionsHandler,
    private val dynamicForms: DynamicForms,
    private val repo: IncodeWelcomeRepository,
    private val dispatcherIo: CoroutineDispatcher = Dispatchers.IO,
    private val dispatcherMain: CoroutineDispatcher = Dispatchers.Main
) : BaseViewModel() {

    /**
     * Index into allQuestions of the page now shown; only onButtonClicked changes it, and only
     * upward by one.
     */
    private var currentPage: Int = 0

    private lateinit var allQuestions: List<FormsContainerUiState>

    /**
     * Each failed submission overwrites this value and a later success never clears it, so the
     * final result carries the most recent failure from any page.
     */
    private var error: Throwable? = null
    /**
     * One entry is added per click, including clicks whose submission failed.
     */
    private val formAnswers = mutableListOf<DynamicFormQuestionnaireModel>()

    init {
        // Fills allQuestions before the state flow takes its first page
        buildQuestions()
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this line sees
     * the built list. first() throws NoSuchElementException when the form has no questions.
     */
    private val _state = MutableStateFlow(allQuestions.first())

    val state: StateFlow<FormsContainerUiState>
        get() = _state

    fun onButtonClicked(state: FormsScreenUiState<*>) {
        // The loading flag is set on the caller's thread before the coroutine starts. It is never
        // reset here, because the state is later replaced by the next page's stored state or the
        // screen closes.
        _state.value = _state.value.copy(isLoading = true)

        viewModelScope.launch(dispatcherIo) {
            val answerApi = getAnswerApiRequestFormatted(state)
            // blockingGet holds the IO thread until the submission ends. Errors are logged, stored
            // and swapped for ResponseSuccess(false), so a failed request still lets the answer be
            // recorded and the form move on.
            repo.submitDynamicForm(
                state.id,
                answerApi
            )
                .doOnError {
                    Timber.w(it)
                    error = it
                }
                .onErrorReturnItem(ResponseSuccess(false))
                .blockingGet()

            // Question details come from the flow's current state, while the answer text comes
            // from the state argument passed in.
            val question = _state.value.questionUiState

            val model = DynamicFormQuestionnaireModel(
                interviewId = repo.getInterviewId(),
                questionId = question.id,
                question = question.questionText,
                questionType = question.formInputType,
                answer = DynamicFormQuestionnaireModel.AnswerModel(value = answerApi)
            )

            formAnswers.add(model)

            // Page changes, publishing and closing run on the main dispatcher.
            withContext(dispatcherMain) {
                when (currentPage) {
                    // With three questions, lastIndex is 2. Clicks on pages 0 and 1 advance, and
                    // the click on page 2 publishes the result and closes.
                    allQuestions.lastIndex -> {
                        publishResult(
                            DynamicFormsResult(
                                code = ResultCode.SUCCESS,
                                error = error,
                                answers = formAnswers
                            ))
                        activityActionsHandler.closeScreenAction.invoke()
                    }
                    else -> {
                        currentPage++
                        _state.value = allQuestions[currentPage]
                    }
                }
            }
        }
    }

    fun onUserCancelled() {
        // Sends the result straight to the bus with no collected answers and no error, and does
        // not close the screen itself.
        IncodeWelcome.getInstance().dynamicFormsBus.onNext(
            DynamicFormsResult(
                code = ResultCode.USER_CANCELLED
            )
        )
    }

    private fun publishResult(result: DynamicFormsResult) {
        publishResult(IncodeWelcome.getInstance().dynamicFormsBus, result)
    }

    /**
     * Pages follow screen order and then question order within each screen. isLastQuestion is true
     * only for the final flattened index, whatever screen it came from.
     */
    private fun buildQuestions() {

        val questions = dynamicForms
            .screens
            .flatMap { it.questions }

        allQuestions = questions
            .mapIndexed { index, question ->
                val state = when (val inputType = question.inputType) {
                    // CPF questions use a text input of the TAX_ID kind. The other text-like types
                    // differ only in their TextInputType.
                    DynamicForms.InputType.CPF -> {
                        FormsTextInputUiState(
                            id = question.id,
                            questionText = question.question,
                            formInputType = inputType,
                            textInputType = TextInputType.TAX_ID
                        )
                    }
                    DynamicForms.InputType.EMAIL -> {
                        FormsTextInputUiState(
                            id = question.id,
                            questionText = question.question,
                            formInputType = inputType,
                            textInputType = TextInputType.EMAIL
                        )
                    }
                    DynamicForms.InputType.TEXT -> {
                        FormsTextInputUiState(
                            id = question.id,
                            questionText = question.question,
                            formInputType = inputType,
                            textInputType = TextInputType.TEXT
                        )
                    }
                    DynamicForms.InputType.NUMBER -> {
                        FormsTextInputUiState(
                            id = question.id,
                            questionText = question.question,
                            formInputType = inputType,
                            textInputType = TextInputType.NUMBER
                        )
                    }
                    DynamicForms.InputType.DATE -> {
                        FormsDateInputUiState(
                            id = question.id,
                            questionText = question.question
                        )
                    }
                    DynamicForms.InputType.PHONE -> {
                        FormsPhoneInputUiState(
                            id = question.id,
                            questionText = question.question
                        )
                    }
                    DynamicForms.InputType.YESNO -> {
                        FormsYesNoUiState(
                            id = question.id,
                            questionText = question.question,
                        )
                    }
                    // COUNTRY and NATIONALITY share one selector. The country list is built again
                    // for each such question.
                    DynamicForms.InputType.COUNTRY,
                    DynamicForms.InputType.NATIONALITY -> {
                        FormsCountrySelectorUiState(
                            id = question.id,
                            questionText = question.question,
                            formInputType = inputType,
                            allOptions = buildCountryOptions()
                        )
                    }
                }

                FormsContainerUiState(
                    questionUiState = state,
                    isLastQuestion = questions.lastIndex == index
                )
            }
    }

    /**
     * Turns a page's answer into the string that is sent and stored. Text and phone answers pass
     * through unchanged, and a date becomes its time value as a string. An unset yes/no counts as
     * false through orFalse, so it yields "false". A country answer gives its code, or "" when no
     * country is chosen.
     */
    private fun getAnswerApiRequestFormatted(state: FormsScreenUiState<*>): String {
        return when (state) {
            is FormsTextInputUiState -> state.answer
            is FormsDateInputUiState -> state.answer?.time.toString()
            is FormsPhoneInputUiState -> state.answer
            is FormsYesNoUiState -> state.answer.orFalse().toString()
            is FormsCountrySelectorUiState -> state.answer?.code ?: ""
        }
    }

    private fun buildCountryOptions(): List<FormsCountrySelectorUiState.CountryUiState> {
        // The application context is used so the list provider does not hold onto a screen.
        val context = application.applicationContext
        // Each country's flag field is copied into flagUnicodeSymbol, and name and code are kept
        // as they are.
        return CountryListProvider.getCountryList(context).map { country ->
            FormsCountrySelectorUiState.CountryUiState(
                name = country.name,
                code = country.code,
                flagUnicodeSymbol = country.flag
            )
        }
    }
}
