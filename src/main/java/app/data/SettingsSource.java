package app.data;

import java.io.Serializable;

import app.translation.model.RecentLanguage;

import zf.d_2;

/**
 * Reads settings and records the recent language choice.
 */
public interface SettingsSource {
    Serializable read(d_2 continuation);

    Object saveRecentLanguage(RecentLanguage recentLanguage, SaveRecentLanguageContinuation continuation);
}
