package app.ocr

import android.content.Context
import android.net.Uri
import com.google.mlkit.vision.common.InputImage
import java.io.File

/** Turns an image file into ML Kit's [InputImage] (rotation is read from the file's EXIF). */
class InputImageConverter(private val context: Context) {
    /**
     * fromFilePath throws an IOException when the file cannot be opened.
     */
    fun convert(file: File): InputImage = InputImage.fromFilePath(context, Uri.fromFile(file))
}
