/*
 * Extends the translator fragment's generated binding and gives some of its views other names and
 * narrower types. The constructor copies or casts each view once, so these final fields stay fixed
 * for the binding's life.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.pritatia.appm.R;

import databinding.FragmentTranslatorBinding;

/** The name the translator's Java handlers give FragmentTranslatorBinding, with their names for its views. */
public final class TranslatorBinding extends FragmentTranslatorBinding {
    public final CoordinatorLayout wrapperOutput;
    public final View outputActions;
    public final AppCompatTextView buttonSave;
    public final TextView textViewLanguageFrom;

    public TranslatorBinding(ConstraintLayout rootView) {
        super(rootView);
        wrapperOutput = (CoordinatorLayout) super.wrapperOutput;
        // Looked up by id rather than inherited, and findViewById returns null when the layout has
        // no output_actions.
        outputActions = rootView.findViewById(R.id.output_actions);
        buttonSave = (AppCompatTextView) textViewSave;
        textViewLanguageFrom = textViewInputLanguage;
    }
}
