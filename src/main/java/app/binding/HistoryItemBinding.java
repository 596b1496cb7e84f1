/*
 * inflate expands item_favourite_history and optionally attaches it. It then finds the four child
 * views by id and hands them, with the card root, to the constructor, whose final fields keep
 * those references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.pritatia.appm.R;

/** Binding of item_favourite_history: a favourite translation with its ♥ and speak buttons. */
public final class HistoryItemBinding implements ViewBinding {
    public final MaterialCardView root;
    public final AppCompatImageView imageViewFavourite;
    public final AppCompatImageView imageViewSpeak;
    public final AppCompatTextView textViewSource;
    public final AppCompatTextView textViewTranslation;

    public HistoryItemBinding(MaterialCardView root, AppCompatImageView imageViewFavourite, AppCompatImageView imageViewSpeak, AppCompatTextView textViewSource, AppCompatTextView textViewTranslation) {
        this.root = root;
        this.imageViewFavourite = imageViewFavourite;
        this.imageViewSpeak = imageViewSpeak;
        this.textViewSource = textViewSource;
        this.textViewTranslation = textViewTranslation;
    }

    public static HistoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Passing parent lets the inflater build matching layout params, while attachToRoot false
        // keeps the returned view as the row itself.
        View root = inflater.inflate(R.layout.item_favourite_history, parent, false);
        // When attach is true, parent must not be null, since addView is called on it.
        if (attach) {
            parent.addView(root);
        }
        // The cast needs a MaterialCardView layout root; findViewById yields null for an id the
        // layout lacks, leaving that field null.
        return new HistoryItemBinding((MaterialCardView) root, root.findViewById(R.id.image_view_favourite), root.findViewById(R.id.image_view_speak),
                root.findViewById(R.id.text_view_source), root.findViewById(R.id.text_view_translation));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
