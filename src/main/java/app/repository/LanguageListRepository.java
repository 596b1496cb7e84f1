/*
 * Declares reads of Language data keyed by language code, each delivered as a kotlin.Result
 * through the continuation; fetchLanguages also takes a refresh flag.
 */
package app.repository;

import app.data.model.Language;

import java.io.Serializable;
import java.util.List;

import kotlin.Result;

import kotlin.coroutines.Continuation;

public interface LanguageListRepository {
    Object fetchLanguages(boolean refresh, Continuation<? super Result<? extends List<Language>>> continuation);

    Object getLanguageByCode(String code, Continuation<? super Result<Language>> continuation);

    Object getLanguageName(String code, Continuation<? super Result<String>> continuation);

    /**
     * Returned as a typed Result of the language list.
     */
    Object getSavedLanguages(Continuation<? super Result<List<Language>>> continuation);
}
