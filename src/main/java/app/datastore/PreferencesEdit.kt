package app.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * Applies [transform] to a mutable copy of the current [Preferences] and stores the result.
 */
suspend fun DataStore<Preferences>.edit(
    transform: suspend (MutablePreferences) -> Unit
): Preferences = updateData { current ->
    val mutablePreferences = MutablePreferences(current.asMap().toMutableMap(), frozen = false)
    // The transform works on a copy of current's map, so current itself is never touched by the
    // edit.
    transform(mutablePreferences)
    // Returned unfrozen here; the freezing happens in the wrapping updateData.
    mutablePreferences
}
