@file:JvmName("ResultValues")

package app.usecase.result

/**
 * For Java callbacks that receive a boxed [Result]: returns its unboxed form, the success value
 * itself or a `Result.Failure`, the same form Kotlin functions taking a [Result] expect from Java.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("unbox")
fun unbox(boxed: Any?): Result<Any?> = boxed as Result<Any?>
