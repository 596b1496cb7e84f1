/*
 * Maps each Preferences snapshot from the upstream flow to the stored onboarding flag, emitting
 * true whenever that key has never been written; each collection starts a fresh upstream
 * collection.
 */
package app.settings.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanSettingFlow(
    private val upstream: Flow<Preferences>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {

        upstream.collect { preferences ->

            val showOnboarding = preferences[LanguageSettingsDataStore.showOnboardingKey] ?: true

            collector.emit(showOnboarding)
        }

    }

}
