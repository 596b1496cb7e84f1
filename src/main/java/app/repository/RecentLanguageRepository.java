package app.repository;

import java.io.Serializable;
import java.util.List;

import app.data.model.Language;

import kotlin.Result;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Recent languages; recentLanguages returns a typed Result of the language list.
 */
public interface RecentLanguageRepository {
    Object addRecentLanguage(String code, String name, long timestamp, Continuation<? super Result<Unit>> continuation);
    Object recentLanguages(boolean refresh, Continuation<? super Result<List<Language>>> continuation);

    // The names RecentLanguageRepositoryImpl implements them under.

    Object add(String fullCode, String englishName, long date, Continuation<? super Result<Unit>> continuation);
    /** The last five languages, newest first, headed by "auto_detect" when [addAutoDetect]. */
    Object getRecentLanguages(boolean addAutoDetect, Continuation<? super List<Language>> continuation);
}
