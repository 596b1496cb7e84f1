package app.data;

import java.io.Serializable;
import java.util.List;

import app.translation.model.LanguageItem;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Remote language and translation access, using continuation-style suspending calls.
 */
public interface RemoteDataSource {
    Serializable fetch(Continuation continuation);

    Object saveLanguages(List<LanguageItem> languages, Continuation<? super Unit> continuation);

    Object translate(String text, Continuation<? super String> continuation);
}
