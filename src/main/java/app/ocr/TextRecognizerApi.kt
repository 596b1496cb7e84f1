package app.ocr

/**
 * Text recognition of an image file, as RecognizeText calls it: the in-tree
 * [translator.service.TextRecognizerApi] under the name its caller uses, with `recognize(path)`
 * as a Kotlin suspend function; the Java-shaped `translate(path, continuation)` hands over to it.
 */
interface TextRecognizerApi : translator.service.TextRecognizerApi {

    /** The text recognised in the image file at [path]. */
    suspend fun recognize(path: String): String

    /**
     * The parameter named text is the image path; it is passed to recognize unchanged.
     */
    override suspend fun translate(text: String): String = recognize(text)
}
