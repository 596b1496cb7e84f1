/*
 * Callback that takes a query string and stores its lowercase form as the query of MainFragment's
 * language adapter.
 */
package app.ui.main;

import com.pritatia.appm.ui.main.MainFragment;

import app.search.SearchResultAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Locale;

public final class LowercaseQueryHandler extends Lambda implements Function1 {
    public final MainFragment fragment;

    public LowercaseQueryHandler(MainFragment mainFragment) {
        super(1);
        this.fragment = mainFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String query = (String) obj;
        int i = MainFragment.DEFAULT_TAB_INDEX;
        SearchResultAdapter languageAdapter = this.fragment.getLanguageAdapter();
        Intrinsics.checkNotNullExpressionValue(query, "it");
        languageAdapter.getClass();
        // Locale.ROOT makes the lowercasing independent of the device locale, so a Turkish locale
        // does not turn "I" into a dotless i. For example, "HeLLo" becomes "hello".
        String lowerCase = query.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // Only the field changes here; this method does not refresh the list.
        languageAdapter.query = lowerCase;
        return Unit.INSTANCE;
    }
}
