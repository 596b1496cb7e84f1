/*
 * Contract for language data: loading the full language list, saving a list, and resolving a code
 * to its full code.
 */
package app.data;

import java.io.Serializable;
import java.util.List;

import app.translation.model.LanguageItem;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface RemoteDataSource {
    Object getAllLanguages(Continuation<? super List<LanguageItem>> continuation);

    Object saveLanguages(List<LanguageItem> languages, Continuation<? super Unit> continuation);

    Object getFullCode(String text, Continuation<? super String> continuation);

    /** The cached full code of a two-letter code, under the name LanguageSettingsRepositoryImpl uses. */
    default Object findLocalFullCode(String alpha1Code, Continuation<? super String> continuation) {
        return getFullCode(alpha1Code, continuation);
    }
}
