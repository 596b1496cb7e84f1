package app.usecase.result

import app.usecase.core.NoneParamsUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * An abstract use case that receives no parameters and returns the outcome of its work as a [Result].
 * @see [NoneParamsUseCase]
 */
abstract class ResultNoneParamsUseCase<out Type>:NoneParamsUseCase<Type>() {
    abstract suspend fun execute(): Result<Type>

    suspend fun await(scope:CoroutineScope,
                           dispatcher: CoroutineDispatcher= Dispatchers.IO
    ): Result<Type> {
        // Started on the main dispatcher, the work itself runs on the given dispatcher
        val asyncAwait = scope.async(Dispatchers.Main) {
            withContext(dispatcher) {
                val result = execute()
                return@withContext result
            }
        }.await()
        return asyncAwait
    }

    /**
     * Fire-and-forget form: returns at once, and the result is delivered only through onResult.
     */
    operator fun invoke(
        scope: CoroutineScope,
        dispatcher: CoroutineDispatcher= Dispatchers.IO,
        onResult: (Result<Type>) -> Unit = {}
    ) {
        scope.launch(Dispatchers.Main){
            // The work runs on the given dispatcher while onResult is called back on the main
            // dispatcher, so the callback may touch UI.
            val asyncAwait = async(dispatcher) {
                val result = execute()
                return@async result
            }
            onResult(asyncAwait.await())
        }
    }

}
