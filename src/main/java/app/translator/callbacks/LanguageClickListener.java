/*
 * Click listener with two behaviours. Action 0 posts a "to" language request into the current
 * back-stack entry's "header_language" state for its observer. Any other action shares the input
 * text when the fragment allows sharing, and logs "share_input".
 */
package app.translator.callbacks;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.Navigation;

import app.ui.util.FragmentKt;
import com.pritatia.appm.R;
import com.pritatia.appm.ui.translator.TranslatorFragment;

import kotlin.Pair;

public final class LanguageClickListener implements View.OnClickListener {
    // selects which of the two click handlers this instance runs
    public final int action;
    public final TranslatorFragment fragment;

    public LanguageClickListener(TranslatorFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MutableLiveData<Bundle> headerLanguage = null;
        switch (this.action) {
            case 0: {
                // The controller is found from the activity's container view rather than from this
                // fragment, so the entry read is that graph's current destination.
                View container = this.fragment.requireActivity().findViewById(R.id.container);
                NavBackStackEntry entry = Navigation.findNavController(container).getCurrentBackStackEntry();
                if (entry != null) {
                    SavedStateHandle handle = entry.getSavedStateHandle();
                    if (handle != null) {
                        headerLanguage = handle.getLiveData("header_language");
                    }
                }
                // With no current entry or handle, nothing is posted and the click is ignored.
                if (headerLanguage != null) {
                    headerLanguage.setValue(BundleKt.bundleOf(new Pair<>("type", "to")));
                }
                return;
            }
            default: {
                // When sharing is off, the click does nothing and no event is logged.
                if (this.fragment.canShare) {
                    String text = String.valueOf(this.fragment.getBinding().editTextInput.getText());
                    FragmentKt.launchInLifecycle(this.fragment, new ShareTextCoroutine(text, this.fragment, null));
                    this.fragment.getViewModel().logEvent(null, "share_input");
                }
                return;
            }
        }
    }
}
