/*
 * Declares the stored-word contract in suspend style: each write reports through a kotlin.Result
 * in its continuation, while getWordDao hands back a HistoryFlow to observe.
 */
package app.repository;

import app.data.model.History;
import app.data.model.History.HistoryType;

import java.io.Serializable;

import kotlin.Result;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface DictionaryRepository {

    HistoryFlow getWordDao();
    Object clearWords(Continuation<? super Result<Unit>> continuation);
    Object deleteWord(int id, Continuation<? super Result<Unit>> continuation);
    /**
     * translationHistory takes a raw Continuation and returns Serializable, unlike the
     * Result-typed continuations of its siblings.
     */
    Serializable translationHistory(int id, Continuation continuation);
    /**
     * saveWord's continuation receives a History inside the Result, not Unit.
     */
    Object saveWord(HistoryType type, String from, String fromDisplay, String identifiedLanguages, String to, String toDisplay, String source, String result, Integer communicationId, Continuation<? super Result<History>> continuation);
    Object setFavourite(int id, Continuation<? super Result<Unit>> continuation);
}
