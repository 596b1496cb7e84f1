/*
 * A one-argument callback that takes a Bundle from the app-language search box and filters the
 * fragment's adapter by its text, returning Unit.
 */
package languageui;

import android.os.Bundle;

import com.pritatia.appm.ui.settings.language.AppLanguageFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Filters the app-language list by the search box's "text" (an absent text shows all). */
public final class SearchResultHandler extends Lambda implements Function1 {
    public final AppLanguageFragment fragment;

    public SearchResultHandler(AppLanguageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object result) {
        // The argument is cast to Bundle, so any other type fails with ClassCastException.
        String text = ((Bundle) result).getString("text");
        fragment.getAdapter().getFilter().filter(text == null ? "" : text);
        return Unit.INSTANCE;
    }
}
