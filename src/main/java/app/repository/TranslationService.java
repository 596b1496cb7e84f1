/*
 * Declares one remote translation call whose continuation receives a TranslationResponse wrapped
 * in kotlin.Result.
 */
package app.repository;

import app.data.model.TranslationResponse;

import kotlin.Result;

import kotlin.coroutines.Continuation;

public interface TranslationService {

    Object translateRemote(String text, String from, String to, Continuation<? super Result<TranslationResponse>> continuation);
}
