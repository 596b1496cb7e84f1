/*
 * Holds a left-side conversation row for two layouts that share the root, card, image and fromText
 * views. Each constructor fills one layout's views and sets the field the other layout lacks to
 * null. Code using the binding must therefore check progressBar or toText for null before touching
 * them.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Left-side conversation row: list_item_message_left (the said text in fromText, its translation
 * in toText) and list_item_translating_left (a progress bar and the input text, no translation
 * yet, so toText is null there).
 */
public final class ItemLeftBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final MaterialCardView cardViewMessage;
    public final AppCompatImageView imageView;
    public final ProgressBar progressBar;
    public final AppCompatTextView fromText;
    public final AppCompatTextView toText;

    /**
     * Used for the message layout; progressBar stays null because this constructor takes no
     * ProgressBar.
     */
    public ItemLeftBinding(LinearLayoutCompat root, MaterialCardView cardViewMessage, AppCompatImageView imageView, AppCompatTextView fromText, AppCompatTextView toText) {
        this.root = root;
        this.cardViewMessage = cardViewMessage;
        this.imageView = imageView;
        this.progressBar = null;
        this.fromText = fromText;
        this.toText = toText;
    }

    /**
     * Used for the translating layout; this parameter list differs from the other constructor's by
     * a ProgressBar in fourth place, and Java picks the overload from that.
     */
    public ItemLeftBinding(LinearLayoutCompat root, MaterialCardView cardViewMessage, AppCompatImageView imageView, ProgressBar progressBar, AppCompatTextView fromText) {
        this.root = root;
        this.cardViewMessage = cardViewMessage;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.fromText = fromText;
        this.toText = null;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
