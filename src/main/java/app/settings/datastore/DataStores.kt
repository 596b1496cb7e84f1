package app.settings.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File

/**
 * One Preferences DataStore per file for the whole process: DataStore forbids two active stores on
 * the same file, so every holder of the "languages" or "settings" store gets the same instance.
 */
object DataStores {
    private val stores = HashMap<File, DataStore<Preferences>>()

    @JvmStatic
    fun get(context: Context, name: String): DataStore<Preferences> {
        // A context with no application context is used as it is.
        val appContext = context.applicationContext ?: context
        // absoluteFile gives equal map keys for the same path, however the path was written.
        val file = appContext.preferencesDataStoreFile(name).absoluteFile
        // The lock keeps two threads from creating two stores for one file.
        return synchronized(stores) {
            stores.getOrPut(file) { PreferenceDataStoreFactory.create(produceFile = { file }) }
        }
    }
}
