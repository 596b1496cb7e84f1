package app.repository;

import java.io.Serializable;

import kotlin.Result;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Recent languages; recentLanguages returns Serializable and an untyped continuation.
 */
public interface RecentLanguageRepository {
    Object addRecentLanguage(String code, String name, long timestamp, Continuation<? super Result<Unit>> continuation);
    Serializable recentLanguages(boolean refresh, Continuation continuation);
}
