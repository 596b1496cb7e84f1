package app.ocr

import com.google.mlkit.vision.text.internal.TextRecognizerImpl
import app.encoding.gc_2
import java.io.File
import java.util.concurrent.Executor
import oa.j_2
import se.h_2

/**
 * Реализация OCR с использованием Google ML Kit
 */
internal class GoogleTextRecognizer(
    private val inputImageConverter: InputImageConverter,
) {

    // Распознаватель создаётся при первом обращении
    private val textRecognizer = lazy<ze.b_2> {
        // The recognizer, its options and executor are built once on first use and shared by all
        // later calls.
        val options = bf.a_2()
        val component = h_2.c().a(af.j_2::class.java)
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
    suspend fun recognizeText(file: File): j_2<ze.a_2> {
        val inputImage = inputImageConverter.convert(file)
        return textRecognizer.value.i0(inputImage)
    }
}
