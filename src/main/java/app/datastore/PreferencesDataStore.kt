package app.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

/**
 * [DataStore] wrapper that freezes the [Preferences] returned by each [updateData] transform,
 * so the stored snapshot can no longer be mutated.
 */
class PreferenceDataStore(
    private val delegate: DataStore<Preferences>
) : DataStore<Preferences> {

    override val data: Flow<Preferences>
        get() = delegate.data

    /**
     * The cast assumes every transform returns a MutablePreferences, as edit does; any other
     * Preferences type makes the cast throw ClassCastException.
     */
    override suspend fun updateData(
        transform: suspend (Preferences) -> Preferences
    ): Preferences = delegate.updateData { current ->
        val updated = transform(current)
        (updated as MutablePreferences).frozen.set(true)
        updated
    }
}
