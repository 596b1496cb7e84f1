/*
 * Builds the input-language dialog's binding. inflate expands the layout, optionally attaches it,
 * looks up the showcase, skip button and next arrow, and wraps the included language list in its
 * own binding through LanguagesScreenBinding.bind. The constructor only stores these references,
 * and getRoot returns the ConstraintLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pritatia.appm.R;
import com.pritatia.appm.ui.core.widget.ShowcaseView;

/**
 * Binding for dialog_select_input_language (SelectInputLanguageDialogFragment): the showcase, the
 * included language list, the skip button and the next arrow.
 */
public final class SelectInputLanguageDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ShowcaseView showcase;
    public final LanguagesScreenBinding dialogLanguages;
    public final MaterialButton buttonSkip;
    public final AppCompatImageView imageViewNext;

    public SelectInputLanguageDialogBinding(ConstraintLayout root, ShowcaseView showcase, LanguagesScreenBinding dialogLanguages,
            MaterialButton buttonSkip, AppCompatImageView imageViewNext) {
        this.root = root;
        this.showcase = showcase;
        this.dialogLanguages = dialogLanguages;
        this.buttonSkip = buttonSkip;
        this.imageViewNext = imageViewNext;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static SelectInputLanguageDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params, while attachToRoot false keeps the dialog view itself as
        // the result. A true attachToParent then needs a non-null parent for addView.
        View view = inflater.inflate(R.layout.dialog_select_input_language, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // ViewBindings.findChildViewById searches the root's children rather than matching the
        // root itself, and gives null for a missing id. The included list is bound from the view
        // found under dialog_languages.
        return new SelectInputLanguageDialogBinding((ConstraintLayout) view,
                ViewBindings.findChildViewById(view, R.id.showcase),
                LanguagesScreenBinding.bind(ViewBindings.findChildViewById(view, R.id.dialog_languages)),
                ViewBindings.findChildViewById(view, R.id.button_skip),
                ViewBindings.findChildViewById(view, R.id.image_view_next));
    }
}
