/*
 * Contract for recently used languages, which are read as a list and added one at a time; two
 * default methods give the same operations a second set of names.
 */
package app.data;

import java.io.Serializable;
import java.util.List;

import kotlin.Unit;

import app.translation.model.RecentLanguage;

import kotlin.coroutines.Continuation;

public interface SettingsSource {
    Object getRecent(Continuation<? super List<RecentLanguage>> continuation);

    Object insertRecent(RecentLanguage recentLanguage, Continuation<? super Unit> continuation);

    // The names RecentLanguageRepositoryImpl uses.

    default Object addRecentLanguage(RecentLanguage recentLanguage, Continuation<? super Unit> continuation) {
        return insertRecent(recentLanguage, continuation);
    }

    default Object getRecentLanguages(Continuation<? super List<RecentLanguage>> continuation) {
        return getRecent(continuation);
    }
}
