package tts

import java.util.Locale

/**
 * The device's text-to-speech engine as the app uses it (AndroidTtsEngine). isEnabled is true once
 * the engine reported a successful start; speak suspends until the utterance is done and gives
 * back 0, or fails with [TextToSpeechException].
 */
interface TextToSpeechApi {
    fun isEnabled(): Boolean

    fun initialize()

    /**
     * Suspends until the utterance finishes; a failure comes as TextToSpeechException carrying the
     * engine's code, not as a return value.
     */
    @Throws(TextToSpeechException::class)
    suspend fun speak(locale: Locale, text: String): Int

    fun stop()

    /** Called when the screen comes back to the foreground: the engine is made ready again. */
    fun resume()

    fun shutdown()
}

/** A text-to-speech failure; code is the engine's error code (-8 for empty text). */
class TextToSpeechException(message: String?, val code: Int) : Exception(message)
