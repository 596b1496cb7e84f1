/*
 * Use case that maps a PermissionType to the Boolean stream that
 * PreferencesRepository.observeSetting returns for that type.
 */
package app.settings.usecase;

import app.domain.usecase.BaseParamsUseCase;
import app.domain.usecase.BaseUseCase;
import app.data.model.PermissionType;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;
import app.repository.PreferencesRepository;

public final class PreferenceActionUseCase extends BaseUseCase<Boolean> {
    public final PreferencesRepository repository;
    public PreferenceActionUseCase(PreferencesRepository repository) {
        // A null repository fails at construction, not when a stream is first requested.
        Intrinsics.checkNotNullParameter(repository, "preferencesRepository");
        this.repository = repository;
    }

    /** Whether the "permission denied" dialog may still be shown for [type] (true until switched off). */
    public final Flow<Boolean> getBoolean(PermissionType type) {
        // A null type fails here before the repository is asked; each call returns whatever stream
        // the repository gives for that type.
        Intrinsics.checkNotNullParameter(type, "permissionType");
        return this.repository.observeSetting(type);
    }
}
