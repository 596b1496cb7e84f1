/*
 * Use case exposing a Boolean setting stream from SettingsRepository. flow() returns the
 * repository's observeDarkMode stream, and onboardingResult() returns that same stream through
 * flow().
 */
package app.settings.usecase;

import app.domain.usecase.BaseUseCase;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;
import app.repository.SettingsRepository;

public final class BooleanSettingFlowUseCase extends BaseUseCase<Boolean> {
    public final SettingsRepository repository;

    /**
     * Kotlin's null-parameter check rejects a null repository here, so flow() never calls through
     * null.
     */
    public BooleanSettingFlowUseCase(SettingsRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "languageSettingsRepository");
        this.repository = repository;
    }

    public final Flow<Boolean> flow() {
        return this.repository.observeDarkMode();
    }

    /** The show-onboarding flag (stored under the dark-mode key; UpdateShowOnboarding writes it). */
    public final Flow<Boolean> onboardingResult() {
        return flow();
    }

}
