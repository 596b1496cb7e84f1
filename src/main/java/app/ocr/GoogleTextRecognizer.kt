package app.ocr

import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import java.io.File
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.tasks.await
import java.util.concurrent.Executor
import com.google.mlkit.common.sdkinternal.MlKitContext

/**
 * Реализация OCR с использованием Google ML Kit
 */
internal class GoogleTextRecognizer(
    private val inputImageConverter: InputImageConverter,
) : TextRecognizerApi {

    // Распознаватель создаётся при первом обращении
    private val textRecognizer = lazy<com.google.mlkit.vision.text.TextRecognizer> {
        // The recognizer, its options and executor are built once on first use and shared by all
        // later calls.
        // ML Kit's public client builds the same recognizer (task factory, executor, logger) from
        // the default Latin options.
        TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
    }

    /**
     * Each call converts the file to an input image first; conversion errors surface before
     * recognition begins.
     */
    suspend fun recognizeText(file: File): Task<com.google.mlkit.vision.text.Text> {
        val inputImage = inputImageConverter.convert(file)
        return textRecognizer.value.process(inputImage)
    }

    /** The whole recognised text of the image file at [path]. */
    override suspend fun recognize(path: String): String = recognizeText(File(path)).await().text
}
