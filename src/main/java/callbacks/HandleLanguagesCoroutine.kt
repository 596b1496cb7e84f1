/*
 * Turns the outcome of language identification into a Resource on resultLiveData, mapping the
 * error, loading and success states one to one. IdentifiedLanguagesTask receives the raw value
 * from Java and rebuilds the Result before handing it on.
 */
package callbacks

import app.ui.common.Resource
import app.ui.common.ResourceStatus
import app.ui.util.toResource
import com.pritatia.appm.ui.camera.result.CameraResultViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun CameraResultViewModel.handleIdentifiedLanguages(
    result: Result<List<String>>
) {
    val resource = result.toResource()
    resultLiveData.value = when (resource.status) {
        ResourceStatus.Error -> Resource.FACTORY.errorThrowable(resource.exception)
        ResourceStatus.Loading -> Resource.FACTORY.loading()
        // A success without data falls back to an error built from the resource's exception.
        ResourceStatus.Success -> resource.data?.run {
            Resource.success(resolveLanguages(this))
        } ?: Resource.FACTORY.errorThrowable(resource.exception)
    }
}

/** Java launches [handleIdentifiedLanguages] as `IdentifiedLanguagesTask(result, viewModel, null)`, passing the unboxed value of the [Result]. */
class IdentifiedLanguagesTask(
    private val result: Any?,
    private val viewModel: CameraResultViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The value is always rewrapped as a success, and the cast is unchecked because the
     * constructor takes Any?.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.handleIdentifiedLanguages(Result.success(result) as Result<List<String>>)
}
