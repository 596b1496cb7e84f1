package app.tts

import app.usecase.result.ResultNoneParamsUseCase
import kotlin.coroutines.Continuation

/**
 * A [ResultNoneParamsUseCase] whose work is written in Java: Java cannot override the suspend
 * execute() (its JVM name is mangled), so the subclass implements execute(Continuation), which
 * runs synchronously and returns its value; a thrown exception becomes the failure.
 */
abstract class JavaNoneParamsUseCase<T> : ResultNoneParamsUseCase<T>() {
    /**
     * The override below always passes null here, and the returned value is cast unchecked to T.
     */
    abstract fun execute(continuation: Continuation<*>?): Any?

    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(): Result<T> = runCatching { execute(null) as T }
}
