/*
 * Use case that reads a Boolean stream from PreferencesRepository.observeDarkMode.
 * getShowSuggestionDialog() delegates to flow(), so both return the same stream.
 */
package app.settings.usecase;

import app.domain.usecase.BaseUseCase;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;
import app.repository.PreferencesRepository;

public final class PreferenceFlowUseCase extends BaseUseCase<Boolean> {
    public final PreferencesRepository repository;

    /**
     * Kotlin's parameter check rejects a null repository up front, before either getter can run.
     */
    public PreferenceFlowUseCase(PreferencesRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "preferencesRepository");
        this.repository = repository;
    }

    public final Flow<Boolean> flow() {
        return this.repository.observeDarkMode();
    }

    /** The show-suggestion-dialog flag (stored under the dark-mode key), as the settings screen reads it. */
    public final Flow<Boolean> getShowSuggestionDialog() {
        return flow();
    }

}
