/*
 * Holds a LinearLayoutCompat root and an AppCompatImageView passed in by the caller, and returns
 * the root from getRoot; no inflation or lookup is done here.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ImageItemBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final AppCompatImageView imageView;

    public ImageItemBinding(LinearLayoutCompat root, AppCompatImageView imageView) {
        this.root = root;
        this.imageView = imageView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
