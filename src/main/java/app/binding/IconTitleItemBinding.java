/*
 * Binds an already inflated icon-and-title row: bind checks that an image view and a title text
 * view exist beneath the given root, then wraps that root as a LinearLayoutCompat.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.pritatia.appm.R;

import androidx.viewbinding.ViewBindings;

public final class IconTitleItemBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public IconTitleItemBinding(LinearLayoutCompat root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static IconTitleItemBinding bind(View rootView) {
        // i always holds the ID being sought, so the exception below names the first missing view,
        // with image_view_icon checked before text_view_title.
        int i = R.id.image_view_icon;
        AppCompatImageView imageViewIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
        if (imageViewIcon != null) {
            i = R.id.text_view_title;
            AppCompatTextView textViewTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
            if (textViewTitle != null) {
                // Throws ClassCastException if rootView is not a LinearLayoutCompat.
                return new IconTitleItemBinding((LinearLayoutCompat) rootView);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(i));
    }
}
