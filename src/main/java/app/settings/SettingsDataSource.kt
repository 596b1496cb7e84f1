package app.settings

/** The "settings" DataStore's data source, under the name the repositories import it by. */
typealias SettingsDataSource = app.contracts.AppActionSource
