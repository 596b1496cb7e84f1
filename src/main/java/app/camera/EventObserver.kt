package app.camera

import android.os.Bundle
import androidx.lifecycle.Observer

/**
 * The one-shot result observer CameraFragment uses for saved-state keys ("on_back_pressed",
 * "capture_again", "allow_permission", "same_menu_clicked"): like app.ui.common.EventObserver a
 * posted Bundle reaches [handler] once (a "handled" flag is kept in the bundle); other values are
 * ignored.
 */
class EventObserver<T>(private val handler: (T) -> Unit) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        if (value is Bundle && !value.getBoolean("handled")) {
            // The flag is set before handler runs, so a bundle delivered again is skipped even if
            // handler throws.
            value.putBoolean("handled", true)
            handler(value as T)
        }
    }
}
