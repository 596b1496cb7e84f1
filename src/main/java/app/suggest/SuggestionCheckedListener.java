/*
 * Persists the suggestion-dialog setting whenever the dialog's toggle changes, by running the
 * SetShowSuggestionDialog use case.
 */
package app.suggest;

import android.widget.CompoundButton;

import app.settings.usecase.SetShowSuggestionDialog;

import com.pritatia.appm.ui.dialog.SuggestionDialogFragment;

import collect.proto.FragmentNavigation;

import app.usecase.result.ResultUseCase;

public final class SuggestionCheckedListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * The dialog whose use case and scope are read on every change.
     */
    public final SuggestionDialogFragment fragment;

    public SuggestionCheckedListener(SuggestionDialogFragment dialogFragment) {
        this.fragment = dialogFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SuggestionDialogFragment dialogFragment = this.fragment;
        // A checked box means the suggestion dialog should no longer be shown
        boolean z2 = !z;
        SetShowSuggestionDialog setShowSuggestionDialog = dialogFragment.setShowSuggestionDialog;
        // Each change starts one use-case run with the inverted value, in the scope that
        // FragmentNavigation.lifecycleScope returns for this fragment.
        ResultUseCase.execute(setShowSuggestionDialog, new SetShowSuggestionDialog.Params(z2), FragmentNavigation.lifecycleScope(dialogFragment), null, 12);
    }
}
