/*
 * Runs cropInBackground for this BitmapCropper through runInContext on Dispatchers.Default, then
 * assigns the returned value to its result.
 */
package com.pritatia.core.cropper

import android.content.Context
import app.util.AppUtils.runInContext
import kotlinx.coroutines.Dispatchers

suspend fun BitmapCropper.bitmapCropperExecute(context: Context) {

    val result = runInContext(Dispatchers.Default) {
        cropInBackground(this@bitmapCropperExecute, context)
    }

    this.result.value = result
}
