/*
 * Runs a use case that takes a UseCaseParams value and returns its outcome as a Result, either
 * through a suspending await or through a launch that hands the Result to a callback on the main
 * dispatcher. executeCatching is the one place where thrown errors become failures. start, the
 * non-suspending execute, invokeWithDefaults and the companion helpers all lead into
 * invoke(params, scope, dispatcher, onResult).
 */
package app.usecase.result

import app.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

abstract class ResultUseCase<in Params: UseCase.UseCaseParams,
        out Type>: UseCase<@UnsafeVariance Type, @UnsafeVariance Params>() {
    /** Implemented by subclasses with the actual work of the use case */
    open suspend fun execute(params: Params): Result<Type> = run(params)

    /**
     * The suspend forms of execute, run and invoke call one another in a cycle, so a subclass must
     * override at least one of them to end the recursion.
     */
    open suspend fun run(params: Params): Result<Type> = invoke(params)

    open suspend operator fun invoke(params: Params): Result<Type> = execute(params)

    /**
     * Cancellation is rethrown so the coroutine can stop, and any other Throwable is wrapped as
     * Result.failure.
     */
    private suspend fun executeCatching(params: Params): Result<Type> = try {
        execute(params)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /**
     * Unlike the launching forms, dispatcher has no default here. Errors come back inside the
     * Result, while cancellation is thrown.
     */
    suspend fun await(params: Params,
                           scope: CoroutineScope,
                           dispatcher: CoroutineDispatcher): Result<Type> {
        // Started on the main dispatcher, the work itself runs on the given dispatcher
        val asyncAwait = scope.async(Dispatchers.Main) {
            withContext(dispatcher) {
                val result = executeCatching(params)

                return@withContext result
            }
        }.await()
        return asyncAwait
    }

    operator fun invoke(params: Params,
                        scope: CoroutineScope,
                        dispatcher: CoroutineDispatcher= Dispatchers.IO,
                        onResult: (Result<Type>) -> Unit = {}
    ) {
        // The outer coroutine runs on the main dispatcher, so onResult is called there, and async
        // moves executeCatching onto dispatcher. The call itself returns without waiting.
        scope.launch(Dispatchers.Main) {
            val asyncAwait = async(dispatcher) {
                val result = executeCatching(params)
                return@async result
            }
            onResult(asyncAwait.await())
        }
    }

    /**
     * The dispatcher is always IO here and cannot be chosen.
     */
    fun invokeWithDefaults(params: Params, scope: CoroutineScope, onResult: (Result<Type>) -> Unit = {}) =
        invoke(params, scope, Dispatchers.IO, onResult)

    fun start(params: Params,
              scope: CoroutineScope,
              dispatcher: CoroutineDispatcher = Dispatchers.IO,
              onResult: (Result<Type>) -> Unit = {}) = invoke(params, scope, dispatcher, onResult)

    /**
     * This overload is told apart from the suspend execute by its extra arguments, and it only
     * launches through invoke.
     */
    fun execute(params: Params,
                scope: CoroutineScope,
                dispatcher: CoroutineDispatcher,
                onResult: (Result<Type>) -> Unit) = invoke(params, scope, dispatcher, onResult)

    companion object {
        @JvmStatic
        fun <P : UseCase.UseCaseParams, T> invokeWithDefaults(
            useCase: ResultUseCase<P, T>,
            params: P,
            scope: CoroutineScope,
            onResult: ((Result<T>) -> Unit)?,
            mask: Int
        ) {
            // Only bit 8 of mask is checked. When it is set, or when onResult is null, the
            // callback becomes a no-op, so mask 8 drops even a given callback. The dispatcher is
            // always IO.
            val callback = if (mask and 8 != 0 || onResult == null) ({ _: Result<T> -> }) else onResult
            useCase.invoke(params, scope, Dispatchers.IO, callback)
        }

        @JvmStatic
        fun <P : UseCase.UseCaseParams, T> execute(
            useCase: ResultUseCase<P, T>,
            params: P,
            scope: CoroutineScope,
            onResult: ((Result<T>) -> Unit)?,
            mask: Int
        ) = invokeWithDefaults(useCase, params, scope, onResult, mask)

        @JvmStatic
        fun <P : UseCase.UseCaseParams, T> launch(
            useCase: ResultUseCase<P, T>,
            params: P,
            scope: CoroutineScope,
            onResult: ((Result<T>) -> Unit)?,
            mask: Int
        ) = invokeWithDefaults(useCase, params, scope, onResult, mask)
    }
}
