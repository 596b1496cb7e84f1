package app.settings

/** The "languages" DataStore's data source, under the name the repositories import it by. */
typealias LanguageSettingsDataSource = app.contracts.LanguageSettingsDataSource
