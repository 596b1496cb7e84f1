package com.pritatia.core.cropper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlinx.coroutines.Job
import java.io.File

/**
 * The crop view CameraFragment uses: the maker's fork of Android-Image-Cropper, here an adapter over
 * the served library (com.vanniktech:android-image-cropper, `com.canhub.cropper.CropImageView`,
 * a final class, so it is held as the only child). It keeps the fork's API: one-argument
 * completion listeners, [CropResult] with the cropped file's [CropResult.uri], [reset],
 * [cropWindowRect] and [imageLoadingJob].
 */
class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Created in code from the context alone, so XML attributes set on this view do not reach the
     * library view.
     */
    private val cropper = com.canhub.cropper.CropImageView(context)

    init {
        // The only child, at full size, so the cropper always takes this frame's size.
        addView(cropper, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** The library runs and cancels its own loading job; nothing is left here to cancel. */
    var imageLoadingJob: Job? = null

    /** The crop window in image pixels; null resets it to the whole image. */
    var cropWindowRect: Rect?
        get() = cropper.cropRect
        set(value) {
            // null is not passed on; it resets the crop window to the whole image.
            if (value == null) cropper.resetCropRect() else cropper.cropRect = value
        }

    fun setImageUriAsync(uri: Uri) = cropper.setImageUriAsync(uri)

    /** Crops in the background into a new JPEG file in the cache; the result comes to the crop listener. */
    fun getCroppedImageAsync() {
        // Each crop gets a new file name from the current time in milliseconds, so a new crop does
        // not overwrite an earlier file.
        val output = File(context.cacheDir, "crop_${System.currentTimeMillis()}.jpg")
        // JPEG at quality 90; a requested size of 0 x 0 with RequestSizeOptions.NONE keeps the
        // crop at its own size.
        cropper.croppedImageAsync(Bitmap.CompressFormat.JPEG, 90, 0, 0, com.canhub.cropper.CropImageView.RequestSizeOptions.NONE, Uri.fromFile(output))
    }

    /** Clears the shown image and the crop window. */
    fun reset() {
        cropper.clearImage()
        cropper.resetCropRect()
    }

    fun setOnSetImageUriCompleteListener(listener: OnSetImageUriCompleteListener?) {
        // The library's view and URI arguments are dropped; only the error reaches the listener,
        // and it is null on success.
        cropper.setOnSetImageUriCompleteListener(
            listener?.let { l -> com.canhub.cropper.CropImageView.OnSetImageUriCompleteListener { _, _, error -> l.onSetImageUriComplete(error) } },
        )
    }

    fun setOnCropImageCompleteListener(listener: OnCropImageCompleteListener?) {
        // A null listener clears the library's listener as well. The result carries the content
        // URI on success and the error on failure.
        cropper.setOnCropImageCompleteListener(
            listener?.let { l ->
                com.canhub.cropper.CropImageView.OnCropImageCompleteListener { _, result ->
                    l.onCropImageComplete(CropResult(result.uriContent, result.error))
                }
            },
        )
    }

    fun interface OnSetImageUriCompleteListener {
        fun onSetImageUriComplete(error: Exception?)
    }

    fun interface OnCropImageCompleteListener {
        fun onCropImageComplete(result: CropResult)
    }

    /** The cropped image's file [uri] (null when cropping failed, then [error] says why). */
    class CropResult(val uri: Uri?, val error: Exception?)
}
