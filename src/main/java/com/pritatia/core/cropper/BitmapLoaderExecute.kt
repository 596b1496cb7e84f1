/*
 * Shrinks the screen size by the display density and passes it to loadScaledBitmap through
 * runInContext on Dispatchers.Default, then stores the returned value in bitmapLoader.result.
 */
package com.pritatia.core.cropper

import android.content.Context
import android.content.res.Resources
import app.util.AppUtils.runInContext
import kotlinx.coroutines.Dispatchers

suspend fun Resources.bitmapLoaderExecute(bitmapLoader: BitmapLoader, context: Context) {

    val displayMetrics = displayMetrics

    val density = displayMetrics.density

    // Размер экрана уменьшается на плотность дисплея
    val scale = if (density > 1.0) {
        1.div(density).toDouble()
    } else {
        1.0
    }

    // With width 1080 and density 2.0, scale is 0.5 and w is 540; a density of 1.0 or less keeps
    // the full size.
    val w: Int = displayMetrics.widthPixels.times(scale).toInt()
    val h: Int = displayMetrics.heightPixels.times(scale).toInt()


    val result = runInContext(Dispatchers.Default) {
        loadScaledBitmap(w, h, context, bitmapLoader)
    }

    bitmapLoader.result.value = result
}
