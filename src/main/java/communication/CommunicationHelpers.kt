package communication

import app.data.model.History.HistoryType
import app.speech.RecognizeSpeechUseCase
import com.pritatia.appm.ui.communication.CommunicationFragment
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Names the conversation screen's Kotlin jobs use for members that exist in another form.

/** Recognition in [recognitionLanguageCode], reporting the voice level to [onRmsDbChanged]. */
fun recognitionParams(recognitionLanguageCode: String, onRmsDbChanged: (Float) -> Unit) =
    RecognizeSpeechUseCase.Params(recognitionLanguageCode, onRmsDbChanged)

/** A chat row by its meaning; placeholder rows (recording, translating) carry their side's language code as [originalText]. */
@Suppress("FunctionName")
fun History(
    id: Int?, type: HistoryType, originalText: String, translatedText: String, originalLanguage: String,
    translatedLanguage: String, provider: String, time: String, link: String, saved: Boolean, communicationId: Int?,
) = app.data.model.History(id, type, originalText, translatedText, originalLanguage, translatedLanguage, provider, time, link, saved, communicationId)

/** The fragment's Java statics in continuation form, as the suspend calls the jobs make. */
suspend fun CommunicationFragment.removeRecordingItem() {
    // The Java static takes the continuation directly. It either finishes inline or returns
    // COROUTINE_SUSPENDED and resumes the continuation later, on whatever thread it resumes from.
    suspendCoroutineUninterceptedOrReturn<Unit> { CommunicationFragment.removeRecordingItem(this, it) }
}

suspend fun CommunicationFragment.removeTranslatingItem() {
    suspendCoroutineUninterceptedOrReturn<Unit> { CommunicationFragment.removeTranslatingItem(this, it) }
}
