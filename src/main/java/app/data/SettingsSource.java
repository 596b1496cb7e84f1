package app.data;

import java.io.Serializable;

import app.translation.model.RecentLanguage;

import kotlin.coroutines.Continuation;

/**
 * Reads settings and records the recent language choice.
 */
public interface SettingsSource {
    Serializable read(Continuation continuation);

    Object saveRecentLanguage(RecentLanguage recentLanguage, SaveRecentLanguageContinuation continuation);
}
