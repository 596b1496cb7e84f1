/*
 * Clickable span for the suggestion dialog text that pops the navigation back stack and then
 * reports the click through saved state. On a click it sets a bundle with "edit" set to true on
 * the "edit_language_from" LiveData of the entry that is current after the pop, for whatever
 * observes that key there. When drawn, it takes the current color of the dialog's
 * inputNotShowingText view and turns off the underline.
 */
package app.suggest;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.binding.SuggestionDialogBinding;

import com.pritatia.appm.ui.dialog.SuggestionDialogFragment;

import collect.proto.FragmentNavigation;

import androidx.navigation.NavBackStackEntry;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.os.BundleKt;

public final class EditLanguageSpan extends ClickableSpan {
    public final SuggestionDialogFragment this$0;

    public EditLanguageSpan(SuggestionDialogFragment suggestionDialogFragment) {
        this.this$0 = suggestionDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        SuggestionDialogFragment fragment = this.this$0;
        // Navigate back, then post an "edit" flag to the current entry's "edit_language_from" value
        FragmentNavigation.findNavController(fragment).popBackStack();
        // Read after the pop, so this is the destination beneath the one that was just popped, not
        // that one itself.
        NavBackStackEntry entry = FragmentNavigation.findNavController(fragment).getCurrentBackStackEntry();
        SavedStateHandle entryState;
        MutableLiveData editLanguageFrom;
        // If there is no current entry, nothing is posted and the click only pops the back stack.
        if (entry != null && (entryState = entry.getSavedStateHandle()) != null) {
            editLanguageFrom = entryState.getLiveData("edit_language_from");
        } else {
            editLanguageFrom = null;
        }
        if (editLanguageFrom != null) {
            // LiveData.setValue has to run on the main thread, and a click handler does.
            editLanguageFrom.setValue(BundleKt.bundleOf(new Pair<>("edit", Boolean.TRUE)));
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        // The color is read from the binding each time the span is drawn, so it follows the view's
        // current color, but the fragment's binding has to exist whenever the text is drawn.
        textPaint.setColor(((SuggestionDialogBinding) this.this$0.getBinding()).inputNotShowingText.getCurrentTextColor());
        textPaint.setUnderlineText(false);
    }
}
