/*
 * Writes the checkbox state to storage. Each toggle runs the view model's preferences use case
 * with SetShowSuggestionDialog.Params holding the new value. The use case is launched in the view
 * model scope, so the write lives as long as the view model, not the click.
 */
package app.settings.fragment;

import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelKt;
import app.settings.usecase.SetShowSuggestionDialog;
import app.usecase.result.ResultUseCase;

import com.pritatia.appm.ui.settings.SettingsFragment;
import com.pritatia.appm.ui.settings.SettingsViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
   public final SettingsFragment fragment;

   public CheckedChangeListener(SettingsFragment fragment) {
      this.fragment = fragment;
   }

   @Override // android.widget.CompoundButton.OnCheckedChangeListener
   public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
      SettingsFragment fragment = this.fragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      final int defaultIndex = SettingsFragment.DEFAULT_INDEX;
      // The view model is fetched through the fragment's lazy holder on every change, not captured
      // when the listener is built.
      final SettingsViewModel viewModel = (SettingsViewModel) fragment.viewModel.getValue();
      ResultUseCase.invokeWithDefaults(
              viewModel.preferences, new SetShowSuggestionDialog.Params(isChecked), ViewModelKt.getViewModelScope(viewModel), null, 12);
   }
}
