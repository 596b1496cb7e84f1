/*
 * Backs preferences with the settings data source: reads are its flows passed through unchanged,
 * and writes are suspend calls that return Result.success once the data source call returns. The
 * open counter also reports analytics events at chosen counts through the ResultCallback. The
 * overrides at the bottom forward to the methods above, so setSpeakEnabled reaches
 * settingsDataSource.setSpeakEnabled through setIsAppRated, and resetSettings runs
 * incrementOpensCounter. No write catches exceptions, so a throwing data source propagates rather
 * than giving a failure Result.
 */
package app.repository

import app.callback.ResultCallback
import app.data.model.PermissionType
import app.settings.SettingsDataSource
import kotlinx.coroutines.flow.Flow

class PreferencesRepositoryImpl(
    private val settingsDataSource: SettingsDataSource,
    private val analyticsApi: ResultCallback,
) : PreferencesRepository {

    override fun observeSearchCount(): Flow<Int> = settingsDataSource.observeSearchCount()

    override fun observeDarkMode(): Flow<Boolean> = settingsDataSource.observeDarkMode()

    override fun observeSpeakEnabled(): Flow<Boolean> = settingsDataSource.observeSpeakEnabled()

    override fun observeSetting(permission: PermissionType): Flow<Boolean> =
        settingsDataSource.observeSetting(permission)

    override suspend fun setIsAppRated(enabled: Boolean): Result<Unit> {
        settingsDataSource.setSpeakEnabled(enabled)
        return Result.success(Unit)
    }

    override suspend fun incrementOpensCounter(): Result<Unit> {
        // The count returned after incrementing decides the event, so each milestone fires once
        // per increment that lands on it.
        val count = settingsDataSource.incrementOpensCounter()
        // Report analytics events on milestone app opens
        when (count) {
            2 -> analyticsApi.onResult(null, "second_open")
            3 -> analyticsApi.onResult(null, "third_open")
            4 -> analyticsApi.onResult(null, "fourth_open")
            // For example, a count of 20 sends "app_20th_open"; counts such as 1, 6 or 1001 match
            // no branch and send nothing.
            5, 10, 20, 30, 40, 50, 100, 200, 500, 1000 -> {
                analyticsApi.onResult(null, "app_${count}th_open")
            }
        }
        return Result.success(Unit)
    }

    override suspend fun setShowSuggestionDialog(enabled: Boolean): Result<Unit> {
        settingsDataSource.setDarkModeEnabled(enabled)
        return Result.success(Unit)
    }

    override suspend fun setShowPermissionDeniedDialog(permission: PermissionType, enabled: Boolean): Result<Unit> {
        settingsDataSource.updateSetting(permission, enabled)
        return Result.success(Unit)
    }

    // The names PreferencesRepository's callers use.

    override suspend fun resetSettings(): Result<Unit> = incrementOpensCounter()

    override suspend fun setDarkModeEnabled(enabled: Boolean): Result<Unit> = setShowSuggestionDialog(enabled)

    override suspend fun updateSetting(key: PermissionType, enabled: Boolean): Result<Unit> =
        setShowPermissionDeniedDialog(key, enabled)

    override suspend fun setSpeakEnabled(enabled: Boolean): Result<Unit> = setIsAppRated(enabled)
}
