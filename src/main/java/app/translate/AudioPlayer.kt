package app.translate

import android.media.AudioAttributes
import android.media.MediaPlayer
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Plays a pronunciation audio file from its URL with Android's MediaPlayer, one file at a time:
 * play returns once playback has started, a new play stops the previous one.
 */
class AudioPlayer {
    private var player: MediaPlayer? = null

    /** @throws AudioPlayerException when the file can't be opened or played. */
    suspend fun play(url: String) {
        // Frees the previous player first, so only one MediaPlayer holds the audio at a time.
        release()
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        suspendCancellableCoroutine { continuation ->
            try {
                // Audio attributes must be set before preparing, so this comes before
                // prepareAsync.
                mediaPlayer.setAudioAttributes(
                    AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build()
                )
                mediaPlayer.setDataSource(url)
                mediaPlayer.setOnPreparedListener {
                    // A cancelled call starts nothing, and the continuation is resumed only once.
                    if (continuation.isActive) {
                        it.start()
                        continuation.resume(Unit)
                    }
                }
                mediaPlayer.setOnErrorListener { _, what, extra ->
                    if (continuation.isActive) {
                        continuation.resumeWithException(AudioPlayerException("playback error $what/$extra"))
                    }
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // its completion listener.
                    true
                }
                mediaPlayer.prepareAsync()
            } catch (e: Exception) {
                // setDataSource throws for a bad or unreachable URL; the original exception is
                // kept as the cause.
                continuation.resumeWithException(AudioPlayerException(e.message, e))
            }
            continuation.invokeOnCancellation {
                mediaPlayer.release()
                // player is cleared only if no newer play has replaced it.
                if (player === mediaPlayer) player = null
            }
        }
    }

    fun stop() {
        // stop throws IllegalStateException in some player states; that is ignored, and the player
        // is kept for release.
        player?.let { runCatching { if (it.isPlaying) it.stop() } }
    }

    fun release() {
        player?.release()
        player = null
    }
}

class AudioPlayerException(message: String?, cause: Throwable? = null) : Exception(message, cause)
