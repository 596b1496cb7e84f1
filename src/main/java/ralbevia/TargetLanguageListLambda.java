/*
 * Kotlin one-argument callback that submits each received list to the fragment's main-languages
 * adapter, then returns Unit.
 */
package ralbevia;

import com.pritatia.appm.ui.translator.language.RalbeViaFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.List;

public final class TargetLanguageListLambda extends Lambda implements Function1 {
    public final RalbeViaFragment fragment;
    public TargetLanguageListLambda(RalbeViaFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
    @Override public final Object invoke(Object obj) {
        // A null list throws here, before submitList is called; a non-null list replaces the
        // adapter's current contents.
        Intrinsics.checkNotNullParameter((List)obj, "it");
        this.fragment.getMainLanguagesAdapter().submitList((List)obj);
        return Unit.INSTANCE;
    }
}
