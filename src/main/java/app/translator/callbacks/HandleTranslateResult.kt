/*
 * Publishes a translation result to the view model's navigation requests as a resource. When
 * targetLanguageFlow's current code is "auto_detect", it first asks for the language item of the
 * result's source code.
 */
package app.translator.callbacks

import androidx.lifecycle.viewModelScope
import app.data.model.History
import app.ui.common.ResourceStatus
import app.ui.util.toResource
import com.pritatia.appm.ui.translator.TranslatorViewModel
import kotlinx.coroutines.flow.first
import language.GetLanguageItemUseCase

suspend fun handleTranslateResult(viewModel: TranslatorViewModel, historyResult: Any?) {

    // While a request is Loading, a result that is no History is dropped and the request is left
    // untouched.
    val resource = viewModel.navigationRequests.value

    if (resource?.status is ResourceStatus.Loading) {
        val history = historyResult as? History
        if (history == null) return
    }

    // Only a History result with a non-null fromCode triggers the lookup, and
    // TranslationResultObserver handles the outcome.
    if (viewModel.targetLanguageFlow.flow().first().code == "auto_detect") {
        val historyResult = historyResult?.let { historyResult as? History }
        val code = historyResult?.fromCode
        if (code != null) {
            viewModel.getLanguageItem.invoke(
                GetLanguageItemUseCase.GetLanguageItemParams(code),
                viewModel.viewModelScope,
                onResult = TranslationResultObserver(viewModel) as (Result<app.data.model.Language>) -> Unit
            )

        }
    }

    // Every result that passes the Loading check reaches this line, including null or non-History
    // results when no request is Loading.
    viewModel.navigationRequests.value = historyResult.toResource()

}
