/*
 * Holds a right-side conversation row that shows the identified-language hint. Its six fields
 * mirror the left hint binding one for one and are set once by the constructor from the views it
 * is given.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Right-side conversation row with the identified-language hint
 * (list_item_message_right_with_hint): hintText ("Text is not in ...?"), the said text in fromText
 * and its translation in toText.
 */
public final class ItemRightHintBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final MaterialCardView cardViewMessage;
    public final AppCompatImageView imageView;
    /**
     * Absent from ItemRightBinding, so code that reads this field must hold this type, not the
     * plain right row binding.
     */
    public final AppCompatTextView hintText;
    public final AppCompatTextView fromText;
    public final AppCompatTextView toText;

    public ItemRightHintBinding(LinearLayoutCompat root, MaterialCardView cardViewMessage, AppCompatImageView imageView, AppCompatTextView hintText, AppCompatTextView fromText, AppCompatTextView toText) {
        this.root = root;
        this.cardViewMessage = cardViewMessage;
        this.imageView = imageView;
        this.hintText = hintText;
        this.fromText = fromText;
        this.toText = toText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
