package locale

import android.content.Context
import app.locale.LanguageUtilsKt

/** Kotlin callers' form of [LanguageUtilsKt.wrapContext]: this context with the app language applied. */
fun Context.wrapContext(): Context = LanguageUtilsKt.wrapContext(this)
