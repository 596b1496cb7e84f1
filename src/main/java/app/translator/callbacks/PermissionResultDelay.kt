package app.translator.callbacks

import com.pritatia.appm.ui.translator.TranslatorFragment
import kotlinx.coroutines.delay

suspend fun TranslatorFragment.PermissionResultDelay() {
    // Waits half a second before running the pending retry.
    delay(500)
    // Run the pending action once, then reset it to a no-op
    permissionRetry()
    permissionRetry = {}
}
