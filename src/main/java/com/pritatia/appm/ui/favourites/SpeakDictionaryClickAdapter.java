/*
 * Turns FavouritesFragment's speak click for a dictionary entry into a one-argument Kotlin
 * function. Entries without a recorded audio file are spoken through text-to-speech. Entries with
 * one first stop any current speech, post loading to translationResult and then play the file
 * asynchronously through the view model's playAudio use case.
 */
package com.pritatia.appm.ui.favourites;

import app.translate.PlayAudioUseCase;

import app.data.model.Dictionary;

import app.usecase.result.ResultNoneParamsUseCase;
import app.usecase.result.ResultUseCase;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.ui.common.Resource;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.ViewModelKt;

import app.favourites.ReadyStateSetter;

import kotlin.Unit;

import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class SpeakDictionaryClickAdapter extends FunctionReferenceImpl implements Function1 {
    public SpeakDictionaryClickAdapter(FavouritesFragment favouritesFragment) {
        super(1, favouritesFragment, FavouritesFragment.class, "onSpeakDictionaryClicked",
                "onSpeakDictionaryClicked(Lcom/pritatia/core/model/Dictionary;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Dictionary dictionary = (Dictionary) obj;
        Intrinsics.checkNotNullParameter(dictionary, "p0");
        FavouritesFragment favouritesFragment = (FavouritesFragment) this.receiver;
        int i = FavouritesFragment.INITIAL_FLAG;
        favouritesFragment.getClass();
        String audioFile = dictionary.audioFile;
        // Null, empty and whitespace-only paths all count as having no audio. For example, "  "
        // takes the text-to-speech branch.
        boolean hasNoAudio = audioFile == null || StringsKt.isBlank(audioFile);
        FavouritesViewModel viewModel = favouritesFragment.getViewModel();
        if (hasNoAudio) {
            // The language code has each '-' replaced by '_' (case-sensitive match), so "en-US"
            // becomes "en_US" before being handed to speak.
            viewModel.speak(StringsKt.replace(dictionary.language, "-", "_", false), dictionary.text);
        } else {
            viewModel.getClass();
            Intrinsics.checkNotNullParameter(audioFile, "audioFile");
            // The stop-speech use case is launched in the view model's scope on the main
            // dispatcher before playback is started.
            ResultNoneParamsUseCase.invokeWithDefaults$default(viewModel.stopSpeech, ViewModelKt.getViewModelScope(viewModel), MainDispatcherLoader.dispatcher, null, 4);
            // Loading goes to translationResult so its observers see a pending state while the
            // audio is prepared.
            viewModel.translationResult.setValue(Resource.Factory.loading(Resource.FACTORY));
            PlayAudioUseCase.Params playAudioParams = new PlayAudioUseCase.Params(audioFile);
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            // The file path is wrapped in PlayAudioUseCase.Params. The playback outcome is
            // delivered to ReadyStateSetter.
            ResultUseCase.invokeWithDefaults(viewModel.playAudio, playAudioParams, scope, new ReadyStateSetter(viewModel), 4);
        }
        return Unit.INSTANCE;
    }
}
