/*
 * Renders the dynamic form as one full-screen box that shows the screen for the current question,
 * picked by the runtime type of the question state that DynamicFormsViewModel publishes. Each
 * question screen gets its own view model built through Koin from that question state and keyed by
 * the question id. Every screen reports back through the container's onButtonClicked. While the
 * container is loading, a spinner is drawn over the question.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsDateInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsPhoneInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsTextInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsYesNoUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.DynamicFormsViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsCountrySelectorViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsDateInputViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsPhoneInputViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsTextInputViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsYesNoViewModel
import org.koin.compose.getKoin
import org.koin.core.parameter.parametersOf

/**
 * Held as a composable lambda value so it can be passed wherever a composable slot is expected;
 * its content description comes from the screen's string helper.
 */
internal val closeIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.Close, contentDescription = DynamicFormsContainerScreenStrings.closeIconDescription())
}

/**
 * The form: the screen of the current question, each with its own view model from Koin; an answer handed on
 * goes to [viewModel], which sends it and moves to the next question.
 */
@Composable
internal fun DynamicFormsContainerScreen(viewModel: DynamicFormsViewModel) {
    // Reading .value of the collected state makes this function recompose each time the view model
    // emits a new state.
    val state = viewModel.state.collectAsState().value
    // The Koin instance is used only inside the viewModel factories below, which run only when no
    // model is yet stored for the given key.
    val koin = getKoin()
    // Next is offered on every question except the last, and the same flag goes to all five
    // screens.
    val canGoNext = !state.isLastQuestion

    // systemBarsPadding keeps the content clear of the status and navigation bars, and the further
    // 24dp top padding is added inside that inset.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(IncodeLegacyTheme.Color.background())
            .systemBarsPadding()
            .padding(top = 24.dp)
    ) {
        // key = question.id ties each model to its question, so a question with a new id gets a
        // fresh model while recomposition on the same id reuses the stored one; canGoBack is false
        // on every branch.
        when (val question = state.questionUiState) {
            is FormsTextInputUiState -> FormsTextInputScreen(
                model = viewModel(key = question.id) { koin.get<FormsTextInputViewModel> { parametersOf(question) } },
                canGoBack = false,
                canGoNext = canGoNext,
                onStateChanged = viewModel::onButtonClicked
            )
            is FormsPhoneInputUiState -> FormsPhoneInputScreen(
                formsPhoneInputViewModel = viewModel(key = question.id) {
                    // parametersOf(question) hands the current question state to the Koin
                    // definition so the model starts from that question.
                    koin.get<FormsPhoneInputViewModel> { parametersOf(question) }
                },
                canGoBack = false,
                canGoNext = canGoNext,
                onContinueButtonClicked = viewModel::onButtonClicked
            )
            is FormsDateInputUiState -> FormsDateInputScreen(
                model = viewModel(key = question.id) { koin.get<FormsDateInputViewModel> { parametersOf(question) } },
                canGoBack = false,
                canGoNext = canGoNext,
                onStateChanged = viewModel::onButtonClicked
            )
            is FormsYesNoUiState -> FormsYesNoScreen(
                model = viewModel(key = question.id) { koin.get<FormsYesNoViewModel> { parametersOf(question) } },
                canGoBack = false,
                canGoNext = canGoNext,
                onStateChanged = viewModel::onButtonClicked
            )
            is FormsCountrySelectorUiState -> FormsCountrySelectorContent(
                appBarTitle = question.questionText,
                state = question,
                onStateChanged = viewModel::onButtonClicked,
                canGoNext = canGoNext,
                model = viewModel(key = question.id) {
                    // Unlike the other branches, the country selector also receives the question
                    // state directly and uses the question text as its app bar title.
                    koin.get<FormsCountrySelectorViewModel> { parametersOf(question) }
                }
            )
        }
        // Drawn after the question inside the same Box, so the spinner sits on top while the
        // question stays composed underneath.
        if (state.isLoading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}
