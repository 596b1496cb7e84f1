/*
 * A one-argument Kotlin function that passes loaded languages to the app-language fragment's
 * adapter, returning Unit.
 */
package languageui;

import java.util.List;

import com.pritatia.appm.ui.settings.language.AppLanguageFragment;

import app.data.model.Language;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Shows the loaded app languages (the observer's success action) in the fragment's list. */
public final class LanguageErrorHandler extends Lambda implements Function1 {
    public final AppLanguageFragment fragment;

    public LanguageErrorHandler(AppLanguageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object languages) {
        // The untyped argument is cast to a List before it reaches the adapter; a value of another
        // type fails with ClassCastException.
        fragment.getAdapter().submitList((List<Language>) languages, null);
        return Unit.INSTANCE;
    }
}
