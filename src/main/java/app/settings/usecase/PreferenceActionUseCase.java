package app.settings.usecase;

import app.domain.usecase.BaseParamsUseCase;
import kotlin.jvm.internal.Intrinsics;
import app.repository.PreferencesRepository;

/**
 * Holds the preferences repository; this class declares no behaviour of its own.
 */
public final class PreferenceActionUseCase extends BaseParamsUseCase<Boolean,Object> {
    public final PreferencesRepository repository;
    public PreferenceActionUseCase(PreferencesRepository repository) {
        // A null repository fails here at construction.
        Intrinsics.checkNotNullParameter(repository, "preferencesRepository");
        this.repository = repository;
    }
}
