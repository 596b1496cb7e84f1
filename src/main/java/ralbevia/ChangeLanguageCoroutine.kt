/*
 * Carries out a language change on a RalbeViaViewModel as a suspend block. When fromCamera is set,
 * languageStore is awaited first, and historyStore runs only on a successful true result. The
 * language's full code then goes to settingsStore if type is "from", else to preferences. Each of
 * these calls takes a callback that runs historyStore again if it ran earlier and posts the
 * result, as a resource, to completionEvent. invoke just calls run.
 */
package ralbevia

import androidx.lifecycle.viewModelScope
import app.data.model.Language
import app.settings.usecase.UpdateLanguageFrom
import app.settings.usecase.UpdateLanguageTo
import app.ui.util.toResource
import com.pritatia.appm.ui.translator.language.RalbeViaViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class ChangeLanguageCoroutine(
    private val scope: CoroutineScope,
    private val model: RalbeViaViewModel,
    private val request: Language
) : suspend (CoroutineScope) -> Unit {
    constructor(model: RalbeViaViewModel, request: Language, completion: Continuation<*>?) :
        this(model.viewModelScope, model, request)

    suspend fun run() {
        // Records whether historyStore ran above, so the callbacks repeat it only in that case.
        var changedHistory = false
        if (model.fromCamera) {
            val result = model.languageStore.await(scope)
            // Only a successful result that is true counts
            if (result.getOrNull() == true) {
                model.historyStore.invoke(scope)
                changedHistory = true
            }
        }
        // Only the exact string "from" selects the source update; any other type goes to
        // UpdateLanguageTo.
        val isFrom = model.type == "from"
        if (isFrom) {
            val params = UpdateLanguageFrom.Params(request.getFullCode())
            model.settingsStore
                .invoke(params, model.viewModelScope) { result ->
                    if (changedHistory) {
                        model.historyStore.invoke(scope)
                    }
                    model.completionEvent.value = result.toResource()
                }
        } else {
            val params = UpdateLanguageTo.Params(request.getFullCode())
            model.preferences.invoke(params, model.viewModelScope) { result ->
                if (changedHistory) {
                    model.historyStore.invoke(scope)
                }
                model.completionEvent.value = result.toResource()
            }
        }
    }

    override suspend fun invoke(scope: CoroutineScope) = run()
}
