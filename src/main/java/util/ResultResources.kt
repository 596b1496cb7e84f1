@file:JvmName("ResultResources")

package util

import app.ui.common.Resource
import app.ui.util.toResource as asResource

/** A use-case Result as the screen's Resource (app.ui.util's mapping), under the name MainViewModel imports. */
fun <T> Result<T>.toResource(): Resource<T> = asResource()
