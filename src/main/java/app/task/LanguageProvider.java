package app.task;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.ForwardingAppCompatDelegate;

import app.locale.LanguageUtilsKt;

/**
 * AppActivity's AppCompat delegate (kept in LocaleHolder.languageProvider): it forwards to the
 * delegate AppCompat made and wraps the base context it attaches with the app language, so the
 * activity's resources follow the language chosen in the app rather than the device's.
 */
public final class LanguageProvider extends ForwardingAppCompatDelegate {
    public LanguageProvider(AppCompatDelegate superDelegate) {
        super(superDelegate);
    }

    @Override
    public Context attachBaseContext2(Context context) {
        // Wrapping the context that super returns keeps AppCompat's own setup and puts the app
        // language on top of it.
        return LanguageUtilsKt.wrapContext(super.attachBaseContext2(context));
    }
}
