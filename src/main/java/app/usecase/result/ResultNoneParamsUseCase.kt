/*
 * Runs a use case that takes no parameters and returns its outcome as a Result, either by
 * suspending until it finishes or by launching it and passing the outcome to a callback. Both
 * paths go through executeCatching, so thrown errors become failures while cancellation still
 * propagates. Each path starts a coroutine on the main dispatcher and runs the work on a chosen
 * dispatcher, IO by default. The companion helpers pick the defaults through a bit mask.
 */
package app.usecase.result

import app.usecase.NoParamsUseCase as NoneParamsUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * An abstract use case that receives no parameters and returns the outcome of its work as a [Result].
 * @see [NoneParamsUseCase]
 */
abstract class ResultNoneParamsUseCase<out Type>:NoneParamsUseCase<@UnsafeVariance Type>() {
    /**
     * Each of execute, run and invoke delegates to the next in a cycle, so a subclass must
     * override at least one of them; otherwise a call recurses until the stack overflows.
     */
    open suspend fun execute(): Result<Type> = run()

    open suspend fun run(): Result<Type> = invoke()

    open suspend operator fun invoke(): Result<Type> = execute()

    /**
     * Rethrowing CancellationException lets coroutine cancellation stop the work, while any other
     * Throwable, errors included, is wrapped as Result.failure instead of escaping.
     */
    private suspend fun executeCatching(): Result<Type> = try {
        execute()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /**
     * Suspends until the work is done and returns its Result, so failures are returned rather than
     * thrown, but cancellation is thrown. Dispatchers.Main must be available, or starting the
     * coroutine fails.
     */
    suspend fun await(scope:CoroutineScope,
                           dispatcher: CoroutineDispatcher= Dispatchers.IO
    ): Result<Type> {
        // Started on the main dispatcher, the work itself runs on the given dispatcher
        val asyncAwait = scope.async(Dispatchers.Main) {
            withContext(dispatcher) {
                val result = executeCatching()
                return@withContext result
            }
        }.await()
        return asyncAwait
    }

    /**
     * Returns at once, and onResult later runs on the main dispatcher with the Result. If scope is
     * cancelled before the work ends, onResult is never called.
     */
    operator fun invoke(
        scope: CoroutineScope,
        dispatcher: CoroutineDispatcher= Dispatchers.IO,
        onResult: (Result<Type>) -> Unit = {}
    ) {
        scope.launch(Dispatchers.Main){
            val asyncAwait = async(dispatcher) {
                val result = executeCatching()
                return@async result
            }
            onResult(asyncAwait.await())
        }
    }

    fun invokeWithDefaults(
        scope: CoroutineScope,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        onResult: (Result<Type>) -> Unit = {}
    ) = invoke(scope, dispatcher, onResult)

    companion object {
        @JvmStatic
        fun <T> invokeWithDefaults(
            useCase: ResultNoneParamsUseCase<T>,
            scope: CoroutineScope,
            dispatcher: CoroutineDispatcher?,
            onResult: ((Result<T>) -> Unit)?,
            mask: Int
        ) {
            // Bit 2 of mask, or a null dispatcher, selects IO, and bit 4, or a null onResult,
            // selects a callback that does nothing. For example, mask 6 gives IO and a no-op
            // callback whatever arguments are passed.
            val context = if (mask and 2 != 0 || dispatcher == null) Dispatchers.IO else dispatcher
            val callback = if (mask and 4 != 0 || onResult == null) ({ _: Result<T> -> }) else onResult
            useCase.invoke(scope, context, callback)
        }

        @JvmStatic
        @JvmName("invokeWithDefaults\$default")
        fun <T> invokeWithDefaultsDefault(
            useCase: ResultNoneParamsUseCase<T>,
            scope: CoroutineScope,
            dispatcher: CoroutineDispatcher?,
            onResult: ((Result<T>) -> Unit)?,
            mask: Int
        ) = invokeWithDefaults(useCase, scope, dispatcher, onResult, mask)

        // execute and launch here only forward to invokeWithDefaults, so the same mask rules
        // apply.
        @JvmStatic
        fun <T> execute(
            useCase: ResultNoneParamsUseCase<T>,
            scope: CoroutineScope,
            dispatcher: CoroutineDispatcher?,
            onResult: ((Result<T>) -> Unit)?,
            mask: Int
        ) = invokeWithDefaults(useCase, scope, dispatcher, onResult, mask)

        @JvmStatic
        fun <T> launch(
            useCase: ResultNoneParamsUseCase<T>,
            scope: CoroutineScope,
            dispatcher: CoroutineDispatcher?,
            onResult: ((Result<T>) -> Unit)?,
            mask: Int
        ) = invokeWithDefaults(useCase, scope, dispatcher, onResult, mask)
    }
}
