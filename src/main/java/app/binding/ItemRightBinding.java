/*
 * Holds a right-side conversation row's views. Unlike the left binding it has a single
 * constructor, so every field is set from its arguments and none is forced to null.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Right-side conversation row (list_item_message_right): the said text in fromText, its
 * translation in toText.
 */
public final class ItemRightBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final MaterialCardView cardViewMessage;
    public final AppCompatImageView imageView;
    public final AppCompatTextView fromText;
    public final AppCompatTextView toText;

    public ItemRightBinding(LinearLayoutCompat root, MaterialCardView cardViewMessage, AppCompatImageView imageView, AppCompatTextView fromText, AppCompatTextView toText) {
        this.root = root;
        this.cardViewMessage = cardViewMessage;
        this.imageView = imageView;
        this.fromText = fromText;
        this.toText = toText;
    }

    /**
     * Returns the LinearLayoutCompat root typed as View; callers that need the layout type read
     * the root field directly.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
