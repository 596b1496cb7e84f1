/*
 * Use case exposing SettingsRepository's getLanguageSettings stream as a Flow of
 * DictionaryLanguage. observe() delegates to flow(), so both return the same repository stream.
 */
package app.settings.usecase;

import app.domain.usecase.BaseUseCase;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;
import app.data.model.DictionaryLanguage;
import app.repository.SettingsRepository;

public final class SourceLanguageFlowUseCase extends BaseUseCase<DictionaryLanguage> {
    public final SettingsRepository repository;

    /**
     * A null repository fails at construction rather than when the flow is requested.
     */
    public SourceLanguageFlowUseCase(SettingsRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "languageSettingsRepository");
        this.repository = repository;
    }

    public final Flow<DictionaryLanguage> flow() {
        return this.repository.getLanguageSettings();
    }

    /** The dictionary language, as the main screen's search reads it. */
    public final Flow<DictionaryLanguage> observe() {
        return flow();
    }

}
