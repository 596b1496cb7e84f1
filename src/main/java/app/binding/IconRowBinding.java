/*
 * Pairs a LinearLayoutCompat root with an AppCompatImageView supplied by the caller; no inflation
 * or ID lookup happens here, so both references are stored exactly as passed.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class IconRowBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final AppCompatImageView imageView;

    public IconRowBinding(LinearLayoutCompat root, AppCompatImageView imageView) {
        this.root = root;
        this.imageView = imageView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
