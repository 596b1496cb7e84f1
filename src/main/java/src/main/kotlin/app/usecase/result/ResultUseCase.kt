package app.usecase.result

import app.usecase.core.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class ResultUseCase<out Type,
        in Params: UseCase.UseCaseParams>: UseCase<Type,Params>() {
    /** Implemented by subclasses with the actual work of the use case */
    abstract suspend fun execute(params: Params): Result<Type>

    suspend fun await(params: Params,
                           scope: CoroutineScope,
                           dispatcher: CoroutineDispatcher): Result<Type> {
        // Started on the main dispatcher, the work itself runs on the given dispatcher
        val asyncAwait = scope.async(Dispatchers.Main) {
            withContext(dispatcher) {
                val result = execute(params)

                return@withContext result
            }
        }.await()
        return asyncAwait
    }

    /**
     * Returns immediately; onResult is skipped if the scope is cancelled first.
     */
    operator fun invoke(params: Params,
                        scope: CoroutineScope,
                        dispatcher: CoroutineDispatcher= Dispatchers.IO,
                        onResult: (Result<Type>) -> Unit = {}
    ) {
        scope.launch(Dispatchers.Main) {
            // execute runs on the given dispatcher, defaulting to IO; onResult then runs on main
            // after awaiting.
            val asyncAwait = async(dispatcher) {
                val result = execute(params)
                return@async result
            }
            onResult(asyncAwait.await())
        }
    }
}
