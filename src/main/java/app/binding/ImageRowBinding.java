/*
 * Stores two caller-supplied views without inflating or checking them; getRoot returns the
 * LinearLayoutCompat, and the image view is reached only through its field.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

// A LinearLayoutCompat root holding a single image.
public final class ImageRowBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final AppCompatImageView imageView;

    public ImageRowBinding(LinearLayoutCompat root, AppCompatImageView imageView) {
        this.root = root;
        this.imageView = imageView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
