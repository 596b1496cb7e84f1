/*
 * Translates one piece of text for TranslatorViewModel and publishes each stage through
 * navigationRequests: loading, an error, or the result. Language codes come from two view-model
 * flows, read once each. The call can be invoked as a suspend lambda on a scope, and its Java
 * constructor maps an integer to an input type. A request that matches the last result republishes
 * it instead of translating again.
 */
package app.translator.callbacks

import androidx.lifecycle.viewModelScope
import app.data.model.TranslateInputType
import app.data.model.TranslationType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.translate.Translate
import app.ui.common.Resource
import com.pritatia.appm.R
import com.pritatia.appm.ui.translator.TranslatorViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class TranslateCoroutine(
    private val viewModel: TranslatorViewModel,
    private val sourceText: String,
    private val translateInputType: TranslateInputType,
) : suspend (CoroutineScope) -> Unit {

    /** The Java form: type is the input type's ordinal + 1 (1 text, 2 image); no continuation is needed. */
    constructor(viewModel: TranslatorViewModel, sourceText: String, type: Int, continuation: Continuation<*>?) :
        this(viewModel, sourceText, TranslationType.entries[type - 1])

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val fromCode = viewModel.targetLanguageFlow.flow().first().code
        val toCode   = viewModel.favoriteLanguageFlow.flow().first().code

        // Same text and languages as the last result: publish it again instead of translating
        val last = viewModel.navigationRequests.value?.data
        // For example, say the last result is "hi" translated from "en" to "fr". A new request for
        // "hi" with fromCode "auto_detect" and toCode "fr" counts as a retry. If toCode were "de",
        // it would translate again.
        val retry =
            last?.source == sourceText &&
                (last.fromCode == fromCode || fromCode == "auto_detect") &&
                last.toCode == toCode

        if (retry) {
            viewModel.navigationRequests.value = viewModel.navigationRequests.value
        } else {
            // Loading is published before validation, so every non-retry path ends with either an
            // error or a translation callback.
            viewModel.navigationRequests.value = Resource.loading()

            // If either language code is blank, the code publishes an error resource and does no
            // translation.
            if (fromCode.isBlank() || toCode.isBlank()) {
                viewModel.navigationRequests.value = Resource.errorMessage("")
            } else if (sourceText.isBlank()) {
                val message = viewModel.resourceProvider.resourceProvider
                    .getString(R.string.no_text_was_captured)
                viewModel.navigationRequests.value = Resource.errorMessage(message)
            } else {
                val params = Translate.Params(sourceText, fromCode, toCode, translateInputType)
                // On success, the result is passed to handleTranslateResult in a new
                // viewModelScope coroutine. On failure, the throwable is published as an error
                // resource.
                viewModel.translate(params, viewModel.viewModelScope) { result ->
                    result.fold(
                        { history -> viewModel.viewModelScope.launch { handleTranslateResult(viewModel, history) } },
                        { viewModel.navigationRequests.value = Resource.errorThrowable(it) },
                    )
                }
            }
        }
    }
}
