package communication

import app.data.model.History.HistoryType
import app.settings.usecase.FavoriteLanguageFlowUseCase
import app.settings.usecase.TargetLanguageFlowUseCase
import app.speech.RecognizeSpeechUseCase
import com.pritatia.appm.ui.communication.CommunicationFragment
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Names the conversation screen's Kotlin jobs use for members that exist under other names.

/** The "from" (left) language. */
fun TargetLanguageFlowUseCase.languageFlow() = flow()

/** The "to" (right) language. */
fun FavoriteLanguageFlowUseCase.languageFlow() = flow()

/** Recognition in [recognitionLanguageCode], reporting the voice level to [onRmsDbChanged]. */
fun recognitionParams(recognitionLanguageCode: String, onRmsDbChanged: (Float) -> Unit) =
    RecognizeSpeechUseCase.Params(recognitionLanguageCode, onRmsDbChanged)

/** A chat row by its meaning; placeholder rows (recording, translating) carry their side's language code as [originalText]. */
@Suppress("FunctionName")
fun History(
    id: Int?, type: HistoryType, originalText: String, translatedText: String, originalLanguage: String,
    translatedLanguage: String, provider: String, time: String, link: String, saved: Boolean, communicationId: Int?,
) = app.data.model.History(id, type, originalText, translatedText, originalLanguage, translatedLanguage, provider, time, link, saved, communicationId)

fun CommunicationFragment.hideChatTitle() = CommunicationFragment.hideChatTitle(this)

fun CommunicationFragment.scrollToBottom() = scrollToLatestMessage()

suspend fun CommunicationFragment.removeRecordingItem() {
    suspendCoroutineUninterceptedOrReturn<Unit> { CommunicationFragment.removeRecordingItem(this, it) }
}

suspend fun CommunicationFragment.removeTranslatingItem() {
    suspendCoroutineUninterceptedOrReturn<Unit> { CommunicationFragment.removeTranslatingItem(this, it) }
}
