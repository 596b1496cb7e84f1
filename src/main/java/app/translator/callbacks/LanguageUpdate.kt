/*
 * Waits 200 ms, shows the translating state, then submits the edited text to the view model.
 */
package app.translator.callbacks

import android.text.Editable
import com.pritatia.appm.ui.translator.TranslatorFragment
import kotlinx.coroutines.delay

suspend fun TranslatorFragment.LanguageUpdate(upTxt: Editable) {
    delay(200)
    this.showTranslatingState()
    getViewModel().submitText(upTxt.toString())
}
