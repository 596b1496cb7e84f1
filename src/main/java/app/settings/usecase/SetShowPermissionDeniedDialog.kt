/*
 * Stores, per permission type, whether the permission-denied dialog should show, by forwarding
 * both Params fields to preferencesRepository and returning its Result.
 */
package app.settings.usecase

import app.data.model.PermissionType
import app.repository.PreferencesRepository
import app.usecase.UseCase.UseCaseParams
import app.usecase.result.ResultUseCase

class SetShowPermissionDeniedDialog(
    private val preferencesRepository: PreferencesRepository
) : ResultUseCase<SetShowPermissionDeniedDialog.Params, Unit>() {

    override suspend fun execute(params: Params): Result<Unit> {
        return preferencesRepository.setShowPermissionDeniedDialog(params.permissionType, params.show)
    }

    /**
     * Omitting show passes false to the repository.
     */
    data class Params(
        val permissionType: PermissionType,
        val show: Boolean = false
    ) : UseCaseParams
}
