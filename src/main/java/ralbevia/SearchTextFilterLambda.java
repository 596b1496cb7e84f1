/*
 * Callback that reads a search string from a result Bundle and applies it as the filter on all
 * three of the fragment's language adapters.
 */
package ralbevia;

import android.os.Bundle;

import com.pritatia.appm.ui.translator.language.RalbeViaFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchTextFilterLambda extends Lambda implements Function1 {
    public final RalbeViaFragment fragment;
    public SearchTextFilterLambda(RalbeViaFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
    @Override public final Object invoke(Object fragmentResult) {
        Bundle bundle = (Bundle)fragmentResult;
        Intrinsics.checkNotNullParameter(bundle, "it");
        String filterText = bundle.getString("text");
        // A missing "text" key yields null, which is replaced by an empty string so that filter()
        // is never given null.
        if (filterText == null) {
            filterText = "";
        }
        // The same text goes to the all, main and recent adapters, so all three lists are filtered
        // by the same text.
        this.fragment.getAllLanguagesAdapter().getFilter().filter(filterText);
        this.fragment.getMainLanguagesAdapter().getFilter().filter(filterText);
        this.fragment.getRecentLanguagesAdapter().getFilter().filter(filterText);
        return Unit.INSTANCE;
    }
}
