@file:JvmName("TranslatorJobs")
package com.pritatia.appm.ui.translator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.data.model.History
import app.speech.RecognizeSpeechUseCase
import app.ui.common.Resource
import app.ui.common.ResourceStatus
import app.usecase.favourite.UpdateFavouriteStatusHistory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/*
 * The work behind the members TranslatorFragment.kt calls on TranslatorViewModel (the Java view
 * model forwards to these): voice input, the favourite toggle, the language swap and the views of
 * the view model's state in the shapes the fragment observes.
 */

/** The tapped language header: "from" for the source, "to" for the target (languageClicked). */
fun TranslatorViewModel.onLanguageClicked(isSource: Boolean) {
    languageClicked.value = if (isSource) "from" else "to"
}

/** Input key under which the screen's text is kept across process death. */
const val KEY_INPUT = "input_text"

/**
 * Starts listening in the source language ("auto_detect" listens in the device language). The
 * candidates go to recognitionResult with the "show suggestion dialog" setting (preferenceFlow).
 */
fun beginSpeechRecognition(vm: TranslatorViewModel) {
    // Without a recognizer use case the call does nothing, and listeningState stays as it was.
    val recognize: RecognizeSpeechUseCase = vm.recognizeSpeech ?: return
    vm.viewModelScope.launch {
        // Reads the current language once. "auto_detect" has no locale to listen in, so the device
        // locale tag is used instead. Codes such as pt_BR become tags such as pt-BR.
        val code = vm.targetLanguageFlow.flow().first().code
        val language = if (code == "auto_detect") java.util.Locale.getDefault().toLanguageTag()
        else code.replace('_', '-')
        vm.listeningState.value = true
        vm.recognitionResult.value = Resource.loading()
        val params = RecognizeSpeechUseCase.Params(
            language,
            { rms -> vm.rmsLevel.postValue(rms) },
            { partial -> partial.firstOrNull()?.let { vm.partialText.postValue(it) } },
        )
        // Android's SpeechRecognizer must be driven from the main thread.
        recognize.invoke(params, vm.viewModelScope, Dispatchers.Main) { result ->
            vm.listeningState.value = false
            // On success the value is set to loading first and replaced by success only after the
            // setting is read, so observers never see candidates without the flag.
            vm.recognitionResult.value = result.fold(
                { candidates ->
                    vm.viewModelScope.launch {
                        val show = vm.preferenceFlow.flow().first()
                        vm.recognitionResult.value = Resource.success(Pair(candidates, show))
                    }
                    Resource.loading()
                },
                { Resource.errorThrowable(it) },
            )
        }
    }
}

/** Stops a running recognition. */
fun stopSpeechRecognition(vm: TranslatorViewModel) {
    val stop = vm.stopRecognizeSpeech
    vm.viewModelScope.launch { stop.invoke() }
    // Set at once rather than after stop completes, so the UI leaves the listening state without
    // waiting.
    vm.listeningState.value = false
}

/** Toggles the ♥ of the shown translation and stores it; favouriteEvent carries (id, new state). */
fun toggleFavourite(vm: TranslatorViewModel) {
    // Nothing happens while no translation is shown or while it has no stored id.
    val history: History = vm.translationResult.value?.data ?: return
    val id = history.id ?: return
    val favourite = !history.isFavourite
    val update: UpdateFavouriteStatusHistory = vm.updateFavouriteStatusHistory
    update.invoke(UpdateFavouriteStatusHistory.Params(id, favourite), vm.viewModelScope) { result ->
        if (result.isSuccess) {
            // The copy in memory and favouriteEvent change only after the store succeeds; on
            // failure the shown state stays as it was.
            history.isFavourite = favourite
            vm.favouriteEvent.value = Pair(id.toString(), favourite)
            // Posting the same history again makes translationResult observers redraw the heart.
            vm.translationResult.value = Resource.success(history)
        }
    }
}

/** Swaps the source and target language in the settings. */
fun swapLanguages(vm: TranslatorViewModel) {
    vm.viewModelScope.launch { vm.targetLanguageFlow.repository.swapLanguages() }
}

/** The input text kept in the saved state, else a text handed over by another screen, if any. */
fun restoreInput(vm: TranslatorViewModel): String? =
    vm.savedStateHandle.get<String>(KEY_INPUT) ?: vm.savedStateHandle.get<String>("text")

/** Translates a text handed over by another screen (saved-state "text", "type" == "camera" is an image); it becomes the input. */
fun translateRecognizedText(vm: TranslatorViewModel) {
    // The text is removed rather than read, so a handed-over text is translated only once and not
    // again after recreation; it lives on as the input under KEY_INPUT.
    val text = vm.savedStateHandle.remove<String>("text") ?: return
    val type = vm.savedStateHandle.remove<String>("type")
    vm.savedStateHandle[KEY_INPUT] = text
    // 2 marks a text taken from an image (camera); 1 marks any other source.
    TranslatorViewModel.translateText(vm, text, if (type == "camera") 2 else 1)
}

fun translationText(vm: TranslatorViewModel): LiveData<Resource<String>> = vm.translationResult.map {
    // Keeps the status, message and error and replaces the History with its result text; with no
    // data the text is null.
    Resource(it.status, it.data?.result, it.message, it.throwable)
}

/**
 * Falls back to the language code when the language has no name, as do the two mappings below.
 */
fun detectedLanguage(vm: TranslatorViewModel): LiveData<String> = vm.languageEvent.map { it.name ?: it.code }

fun inputLanguage(vm: TranslatorViewModel): LiveData<String> =
    vm.targetLanguageFlow.flow().asLiveData().map { it.name ?: it.code }

fun outputLanguage(vm: TranslatorViewModel): LiveData<String> =
    vm.favoriteLanguageFlow.flow().asLiveData().map { it.name ?: it.code }

/** The state of a resource; a success without data (nothing shown) is null. */
fun statusOf(source: LiveData<out Resource<*>>): LiveData<ResourceStatus?> =
    source.map { if (it.status is ResourceStatus.Success && it.data == null) null else it.status }

/** The candidates of a finished recognition, with the "show suggestion dialog" flag. */
fun speechResult(vm: TranslatorViewModel): LiveData<Pair<List<String>, Boolean>> =
    MediatorLiveData<Pair<List<String>, Boolean>>().apply {
        // Only results with data are forwarded, so loading and error states leave the last
        // candidates in place.
        addSource(vm.recognitionResult) { r -> r?.data?.let { value = it } }
    }
