package app.repository;

import java.io.Serializable;

import vf.Result;
import vf.Unit;

import zf.Continuation;

/**
 * Recent languages; recentLanguages returns Serializable and an untyped continuation.
 */
public interface RecentLanguageRepository {
    Object addRecentLanguage(String code, String name, long timestamp, Continuation<? super Result<Unit>> continuation);
    Serializable recentLanguages(boolean refresh, Continuation continuation);
}
