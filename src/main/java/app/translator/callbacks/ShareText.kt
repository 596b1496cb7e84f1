/*
 * Opens the system share sheet for non-blank text. If no app can handle the intent, or the text is
 * blank, it shows a toast instead.
 */
package app.translator.callbacks

import android.content.Intent
import app.ui.util.showToastResource
import com.pritatia.appm.R
import com.pritatia.appm.ui.translator.TranslatorFragment
import kotlinx.coroutines.delay

suspend fun TranslatorFragment.ShareText(text: String) {
    if (text.isNotBlank()) {
        // Input-triggered translation stays off until the one-second delay below has passed.
        translateOnInput = false
        val sendIntent: Intent = Intent().setAction(Intent.ACTION_SEND)
            .putExtra(Intent.EXTRA_TEXT, text).setType(
                "text/plain"
            )
        val packageManager = context?.packageManager ?: return

        // resolveActivity confirms that some activity accepts ACTION_SEND before it is started.
        if (sendIntent.resolveActivity(packageManager) != null) {
            startActivity(sendIntent)
        } else {
            showToastResource(R.string.intent_cannot_resolve)
        }
        delay(1000)
        translateOnInput = true
    } else {
        showToastResource(R.string.empty_share)
    }
}
