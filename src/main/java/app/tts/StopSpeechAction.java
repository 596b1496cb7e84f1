/*
 * No-parameter use case that calls stop on its TextToSpeechApi and returns Unit at once without
 * using the continuation. Construction requires a non-null TextToSpeechApi.
 */
package app.tts;

import app.usecase.result.ResultNoneParamsUseCase;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import tts.TextToSpeechApi;

public final class StopSpeechAction extends JavaNoneParamsUseCase<Unit> {
    public final TextToSpeechApi ttsApi;

    
    public StopSpeechAction(TextToSpeechApi textToSpeechApi) {
        super();
        Intrinsics.checkNotNullParameter(textToSpeechApi, "textToSpeechApi");

        ttsApi = textToSpeechApi;
    }

    
    @Override
    public Object execute(Continuation continuation) {
        ttsApi.stop();
        return Unit.INSTANCE;
    }
}
