/*
 * Pushes a stored boolean into the show-suggestion checkbox without triggering another write. It
 * removes the change listener, sets the checked state, then puts back the fragment's listener.
 */
package app.settings.fragment;

import android.widget.CompoundButton;

import app.binding.FragmentSettingsBinding;

import com.pritatia.appm.ui.settings.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckedStateObserver extends Lambda implements Function1 {

    public final SettingsFragment fragment;

    public CheckedStateObserver(SettingsFragment fragment) {
        super(1);
        this.fragment=fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The listener is cleared before setChecked because setChecked invokes it when the state
        // changes; otherwise each stored value would be saved again through CheckedChangeListener.
        final Boolean checked = (Boolean) obj;
        ((FragmentSettingsBinding)this.fragment.getBinding()).checkShowSuggestion.setOnCheckedChangeListener(null);
        FragmentSettingsBinding binding = (FragmentSettingsBinding)this.fragment.getBinding();
        Intrinsics.checkNotNullExpressionValue(checked, "it");
        binding.checkShowSuggestion.setChecked(checked.booleanValue());
        FragmentSettingsBinding binding2 = (FragmentSettingsBinding)this.fragment.getBinding();
        // The listener comes from the fragment's lazy holder, so the same instance is reinstalled
        // on every update.
        CompoundButton.OnCheckedChangeListener value = (CompoundButton.OnCheckedChangeListener)this.fragment.onCheckedChangeListener.getValue();
        binding2.checkShowSuggestion.setOnCheckedChangeListener(value);

        return Unit.INSTANCE;
    }
    }
