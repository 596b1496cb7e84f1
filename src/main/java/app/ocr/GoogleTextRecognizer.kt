package app.ocr

import com.google.mlkit.vision.text.internal.TextRecognizerImpl
import app.encoding.gc_2
import java.io.File
import java.util.concurrent.Executor
import com.google.android.gms.tasks.Task
import com.google.mlkit.common.sdkinternal.MlKitContext

/**
 * Реализация OCR с использованием Google ML Kit
 */
internal class GoogleTextRecognizer(
    private val inputImageConverter: InputImageConverter,
) {

    // Распознаватель создаётся при первом обращении
    private val textRecognizer = lazy<com.google.mlkit.vision.text.TextRecognizer> {
        // The recognizer, its options and executor are built once on first use and shared by all
        // later calls.
        val options = bf.a_2()
        val component = MlKitContext.getInstance().get(af.j_2::class.java)
        TextRecognizerImpl(
            component.a.b(options) as af.b_2,
            component.b.a.get() as Executor,
            gc_2.o(options.a()),
            options,
        )
    }

    /**
     * Each call converts the file to an input image first; conversion errors surface before
     * recognition begins.
     */
    suspend fun recognizeText(file: File): Task<com.google.mlkit.vision.text.Text> {
        val inputImage = inputImageConverter.convert(file)
        return textRecognizer.value.process(inputImage)
    }
}
