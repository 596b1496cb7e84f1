/*
 * One-argument callback that takes the user to the translator screen, reusing the translator's
 * back stack entry when one exists. The argument is ignored.
 */
package app.dictionary.tasks;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.dictionary.DictionaryFragment;

import app.ui.util.NavigationKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavigateToTranslatorHandler extends Lambda implements Function1 {
    public final DictionaryFragment fragment;

    public NavigateToTranslatorHandler(DictionaryFragment dictionaryFragment) {
        super(1);
        this.fragment = dictionaryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        DictionaryFragment dictionaryFragment = this.fragment;
        // Go back to the translator if it is on the back stack, otherwise navigate to it.
        if (!NavHostFragment.findNavController(dictionaryFragment).popBackStack(R.id.nav_translator, false)) {
            // Only reached when there is no translator entry on the back stack; the new
            // destination opens with header set to true.
            NavigationKt.navigateSafely(NavHostFragment.findNavController(dictionaryFragment), new ActionToTranslator(true));
        }
        return Unit.INSTANCE;
    }
}
