/*
 * Syncs the suggestion toggle to an incoming Boolean without firing its change listener. The
 * toggle is set to the inverse of the value, then the listener held by suggestionsLazy is attached
 * again.
 */
package app.suggest;

import android.widget.CompoundButton;

import app.binding.SuggestionDialogBinding;

import com.pritatia.appm.ui.dialog.SuggestionDialogFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SuggestionInputVisibilityFunction extends Lambda implements Function1 {

    public final SuggestionDialogFragment fragment;

    public SuggestionInputVisibilityFunction(SuggestionDialogFragment dialogFragment) {
        // Arity one, since invoke takes the Boolean to reflect.
        super(1);
        this.fragment = dialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Example: true unchecks the toggle and false checks it. obj must be a non-null Boolean,
        // or the cast or the unboxing throws.
        SuggestionDialogFragment dialogFragment = this.fragment;
        // Detach the listener so the programmatic change is not reported back
        ((SuggestionDialogBinding) dialogFragment.getBinding()).suggestionToggle.setOnCheckedChangeListener(null);
        ((SuggestionDialogBinding) dialogFragment.getBinding()).suggestionToggle.setChecked(!((Boolean) obj).booleanValue());
        ((SuggestionDialogBinding) dialogFragment.getBinding()).suggestionToggle.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) dialogFragment.suggestionsLazy.getValue());
        return Unit.INSTANCE;
    }
}
