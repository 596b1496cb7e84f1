/*
 * Makes part of a dictionary text clickable. A tap posts a request into the saved state of the
 * current navigation back stack entry, and the span is drawn in the text view's own colour with no
 * underline.
 */
package app.dictionary.tasks;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.binding.LinkedSpanBinding;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.dictionary.DictionaryFragment;

import androidx.navigation.Navigation;
import kotlin.Pair;

public final class DictionaryClickableSpan extends ClickableSpan {
    public final LinkedSpanBinding linkedSpan;
    public final DictionaryFragment fragment;

    public DictionaryClickableSpan(LinkedSpanBinding linkedSpanBinding, DictionaryFragment dictionaryFragment) {
        this.linkedSpan = linkedSpanBinding;
        this.fragment = dictionaryFragment;
    }

    @Override
    public final void onClick(View view) {
        SavedStateHandle savedState;
        View container = fragment.requireActivity().findViewById(R.id.container);
        // The nav controller is found through the activity's container view, so the entry used is
        // whatever destination is on top at click time.
        androidx.navigation.NavBackStackEntry backStackEntry = Navigation.findNavController(container).getCurrentBackStackEntry();
        MutableLiveData headerLanguage = null;
        // When there is no current entry or no saved state handle, nothing is posted and the click
        // has no effect.
        if (!(backStackEntry == null || (savedState = backStackEntry.getSavedStateHandle()) == null)) {
            headerLanguage = savedState.getLiveData("header_language");
        }
        if (headerLanguage != null) {
            headerLanguage.setValue(androidx.core.os.BundleKt.bundleOf(new Pair<>("type", "dictionary")));
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Using the text view's current colour makes the link look like the text around it.
        textPaint.setColor(linkedSpan.textView.getCurrentTextColor());
        textPaint.setUnderlineText(false);
    }
}
