/*
 * A callback that takes a Bundle, ignores its contents and pops the fragment's navigation back
 * stack, leaving settings for the previous destination.
 */
package app.settings.fragment;

import android.os.Bundle;

import collect.proto.FragmentNavigation;

import com.pritatia.appm.ui.settings.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsBundleHandler extends Lambda implements Function1 {
    public final SettingsFragment fragment;

    public SettingsBundleHandler(final com.pritatia.appm.ui.settings.SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        final Bundle bundle = (Bundle) obj;
        // A null bundle throws here, before any navigation happens.
        Intrinsics.checkNotNullParameter(bundle, "it");
        final int defaultIndex = SettingsFragment.DEFAULT_INDEX;
        FragmentNavigation.findNavController(this.fragment).popBackStack();
        return Unit.INSTANCE;
    }
}
