/*
 * Maps a language name picked on the saved-conversations screen to its language code and stores it
 * as the source or target language. Each change method first awaits GetLanguageItemUseCase on
 * Dispatchers.IO. Only when that returns an item with a non-null full code does it launch the
 * matching update use case in viewModelScope, whose result lands in changedFromState or
 * changedToState. Both methods suspend, so callers must run them from a coroutine.
 */
package com.pritatia.appm.ui.communication.saved

import analytics.AnalyticsTracker
import app.ui.common.BaseViewModel
import common.LiveState
import app.ui.common.Resource
import app.usecase.communication.CommunicationListSource
import app.usecase.communication.DeleteCommunicationUseCase
import kotlinx.coroutines.Dispatchers
import language.GetLanguageItemUseCase
import language.fullCode
import androidx.lifecycle.viewModelScope
import app.settings.usecase.UpdateLanguageFrom
import app.settings.usecase.UpdateLanguageTo
import app.ui.util.toResource

internal class SavedCommunicationViewModel(
    @JvmField val translationRepository: AnalyticsTracker,
    @JvmField val loadUseCase: CommunicationListSource,
    @JvmField val languageUseCase: DeleteCommunicationUseCase,
    private val detectLanguageUseCase: GetLanguageItemUseCase,
    private val changeFromUseCase: UpdateLanguageFrom,
    private val changeToUseCase: UpdateLanguageTo,
) : BaseViewModel() {

    @JvmField val detectedLanguageState = LiveState<Resource<Unit>>()
    @JvmField val changedFromState = LiveState<Resource<Unit>>()
    @JvmField val changedToState = LiveState<Resource<Unit>>()

    suspend fun changeLanguageFrom(languageName: String) {
        val scope = viewModelScope

        val params = GetLanguageItemUseCase.GetLanguageItemParams(languageName)
        // The lookup is awaited before anything else, so the update below always uses the finished
        // lookup result.
        val languageResult = detectLanguageUseCase.await(params = params, scope = scope, Dispatchers.IO)
        // A failed lookup becomes null here, so nothing is updated and changedFromState stays
        // unchanged.
        val item = languageResult.getOrNull()
        item?.fullCode?.let { code ->
            val scope = viewModelScope

            val params = UpdateLanguageFrom.Params(code)
            changeFromUseCase.invokeWithDefaults(params, scope) {
                val result = it.toResource()
                changedFromState.value = result
            }
        }
    }

    suspend fun changeLanguageTo(languageName: String) {
        val scope = viewModelScope

        val params = GetLanguageItemUseCase.GetLanguageItemParams(languageName)
        val languageResult = detectLanguageUseCase.await(params = params, scope = scope, Dispatchers.IO)
        val item = languageResult.getOrNull()
        // This follows the same pattern as changeLanguageFrom, but it writes the target language
        // and changedToState.
        item?.fullCode?.let { code ->
            val scope = viewModelScope

            val params = UpdateLanguageTo.Params(code)
            changeToUseCase.invokeWithDefaults(params, scope) {
                val result = it.toResource()
                changedToState.value = result
            }
        }

    }
}
