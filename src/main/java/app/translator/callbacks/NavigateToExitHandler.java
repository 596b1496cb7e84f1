/*
 * Result handler that ignores the bundle it receives and navigates the activity's container graph
 * to the exit destination.
 */
package app.translator.callbacks;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.Navigation;

import app.ui.util.NavigationKt;
import com.pritatia.appm.R;
import com.pritatia.appm.ui.translator.TranslatorFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavigateToExitHandler extends Lambda<Unit> implements Function1<Bundle, Unit> {
    public final TranslatorFragment fragment;

    public NavigateToExitHandler(TranslatorFragment $receiver) {
        // Arity 1 covers the bundle argument of invoke.
        super(1);
        this.fragment = $receiver;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Bundle it) {
        // requireActivity throws if the fragment is no longer attached, so navigation only happens
        // while it has a host.
        View findViewById = this.fragment.requireActivity().findViewById(R.id.container);
        NavigationKt.navigateSafely(Navigation.findNavController(findViewById), new ActionOnlyNavDirections(R.id.action_to_exit));
        return Unit.INSTANCE;
    }
}
