/*
 * Holds the "settings" preferences store for a Context and the keys kept in it;
 * incrementOpensCounter writes the counter first and then reads it back through OpensCounterFlow.
 */
package app.settings.datastore

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.data.model.PermissionType
import kotlinx.coroutines.flow.first

class SettingsDataStore(
    private val context: Context
) {

    /**
     * Looked up through DataStores.get with the name "settings" on every access, and getDataStore
     * returns that same lookup.
     */
    private val Context.dataStore get() = DataStores.get(this, "settings")
    fun getDataStore() = context.dataStore




    suspend fun incrementOpensCounter(): Int {

        context.dataStore.edit { preferences ->
            preferences[opensCounterKey] =
                (preferences[opensCounterKey] ?: 0) + 1
        }

        // The edit has completed before this read, so first() sees the new count; a counter that
        // was absent reads back as 1.
        return OpensCounterFlow(context.dataStore.data)
            .first()
    }

    companion object {
        @JvmField
        val opensCounterKey = intPreferencesKey("opens_counter")
        @JvmField
        val suggestionDialogKey = booleanPreferencesKey("suggestion_dialog")
        /**
         * The key name embeds permission.value, giving permission_<value>_denied_dialog; Java
         * callers see this function as permissionDeniedKeyOf.
         */
        @JvmStatic
        @JvmName("permissionDeniedKeyOf")
        fun SettingsDataStore.permissionDeniedKey(
            permission: PermissionType
        ) = booleanPreferencesKey("permission_${permission.value}_denied_dialog")

        /** [permissionDeniedKey] called as `SettingsDataStore.permissionDeniedKey(store, permission)`. */
        @JvmStatic
        fun permissionDeniedKey(store: SettingsDataStore, permission: PermissionType) =
            store.permissionDeniedKey(permission)
        @JvmField
        val isAppRatedKey = booleanPreferencesKey("is_app_rated")
    }
}
