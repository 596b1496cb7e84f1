/*
 * Builds the output-language dialog's binding the same way as the input one, with a previous arrow
 * where that one has a next arrow. inflate expands dialog_select_output_language and optionally
 * attaches it. It then finds the showcase, skip button and arrow under the root and binds the
 * included language list through LanguagesScreenBinding.bind.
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
 * Binding for dialog_select_output_language (SelectOutputLanguageDialogFragment): the showcase, the
 * included language list, the skip button and the previous arrow.
 */
public final class SelectOutputLanguageDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ShowcaseView showcase;
    public final LanguagesScreenBinding dialogLanguages;
    public final MaterialButton buttonSkip;
    public final AppCompatImageView imageViewPrevious;

    public SelectOutputLanguageDialogBinding(ConstraintLayout root, ShowcaseView showcase, LanguagesScreenBinding dialogLanguages,
            MaterialButton buttonSkip, AppCompatImageView imageViewPrevious) {
        this.root = root;
        this.showcase = showcase;
        this.dialogLanguages = dialogLanguages;
        this.buttonSkip = buttonSkip;
        this.imageViewPrevious = imageViewPrevious;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static SelectOutputLanguageDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params, while attachToRoot false makes inflate return the dialog
        // view itself. Attaching with a null parent fails at addView.
        View view = inflater.inflate(R.layout.dialog_select_output_language, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The cast needs a ConstraintLayout layout root, and each child lookup returns null for an
        // absent id. The arrow is looked up under image_view_previous, not image_view_next.
        return new SelectOutputLanguageDialogBinding((ConstraintLayout) view,
                ViewBindings.findChildViewById(view, R.id.showcase),
                LanguagesScreenBinding.bind(ViewBindings.findChildViewById(view, R.id.dialog_languages)),
                ViewBindings.findChildViewById(view, R.id.button_skip),
                ViewBindings.findChildViewById(view, R.id.image_view_previous));
    }
}
