/*
 * Inflates dialog_camera_language and picks out its showcase, arrow and got-it button by id,
 * optionally adding the inflated root to the parent first. Unlike a required-view binding, these
 * lookups are not checked. A field is null when the layout lacks that id, and the failure shows
 * only when the field is used.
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
 * Binding for dialog_camera_language (CameraLanguageDialogFragment): the showcase, its arrow and
 * the got-it button.
 */
public final class CameraLanguageDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ShowcaseView showcaseView;
    public final AppCompatImageView imageViewArrow;
    public final MaterialButton buttonGotIt;

    public CameraLanguageDialogBinding(ConstraintLayout root, ShowcaseView showcaseView, AppCompatImageView imageViewArrow,
            MaterialButton buttonGotIt) {
        this.root = root;
        this.showcaseView = showcaseView;
        this.imageViewArrow = imageViewArrow;
        this.buttonGotIt = buttonGotIt;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static CameraLanguageDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so the call returns the layout root, which must be a ConstraintLayout
        // for the cast below. With attachToParent true, parent must be non-null.
        View view = inflater.inflate(R.layout.dialog_camera_language, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new CameraLanguageDialogBinding((ConstraintLayout) view,
                ViewBindings.findChildViewById(view, R.id.showcase_view),
                ViewBindings.findChildViewById(view, R.id.image_view_arrow),
                ViewBindings.findChildViewById(view, R.id.button_got_it));
    }
}
