/*
 * Use case that forwards SettingsRepository's getTtsSettings stream as a Flow of Language without
 * changing its values.
 */
package app.settings.usecase;

import app.domain.usecase.BaseUseCase;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;
import app.data.model.Language;
import app.repository.SettingsRepository;

public final class TargetLanguageFlowUseCase extends BaseUseCase<Language> {
    public final SettingsRepository repository;

    /**
     * A null repository is rejected here by the Kotlin check.
     */
    public TargetLanguageFlowUseCase(SettingsRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "languageSettingsRepository");
        this.repository = repository;
    }

    public final Flow<Language> flow() {
        return this.repository.getTtsSettings();
    }

}
