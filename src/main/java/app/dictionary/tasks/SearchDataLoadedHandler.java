/*
 * Bound reference to the fragment's onSearchDataLoaded; it casts its argument to a List and passes
 * it straight to showWords.
 */
package app.dictionary.tasks;

import com.pritatia.appm.ui.dictionary.DictionaryFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchDataLoadedHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public SearchDataLoadedHandler(Object obj) {
        super(1, obj, DictionaryFragment.class, "onSearchDataLoaded", "onSearchDataLoaded(Ljava/util/List;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a List fails here with a ClassCastException.
        List list = (List) obj;
        ((DictionaryFragment) this.receiver).showWords(list);
        return Unit.INSTANCE;
    }
}
