package app.dictionary.tasks;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.l0_2;

import app.binding.LinkedSpanBinding;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.dictionary.DictionaryFragment;

import da.r9_2;
import kotlin.Pair;

/**
 * Clickable span that hands the pair "type" = "dictionary" to the header_language value of the
 * current back stack entry.
 */
public final class DictionaryClickableSpan extends ClickableSpan {
    public final LinkedSpanBinding linkedSpan;
    public final DictionaryFragment fragment;

    public DictionaryClickableSpan(LinkedSpanBinding linkedSpanBinding, DictionaryFragment dictionaryFragment) {
        this.linkedSpan = linkedSpanBinding;
        this.fragment = dictionaryFragment;
    }

    @Override
    public final void onClick(View view) {
        l0_2 savedState;
        View container = fragment.requireActivity().findViewById(R.id.container);
        k2.g backStackEntry = r9_2.p(container).g();
        e0_2 headerLanguage = null;
        // Nothing happens when there is no current entry or it has no saved state.
        if (!(backStackEntry == null || (savedState = backStackEntry.a()) == null)) {
            headerLanguage = savedState.c("header_language");
        }
        // When header_language is absent, the click has no effect.
        if (headerLanguage != null) {
            headerLanguage.k(s9.a_2.h(new Pair<>("type", "dictionary")));
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Takes the bound text view's current color and drops the underline, so the link matches
        // the surrounding text.
        textPaint.setColor(linkedSpan.textView.getCurrentTextColor());
        textPaint.setUnderlineText(false);
    }
}
