/*
 * Builds and holds one history-list translation row. inflate expands item_word and optionally
 * attaches it to the parent. It then finds five child views by id and passes them, with the card
 * root, to the constructor, which stores them under one-letter field names.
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

/**
 * Binding of item_word, one translation of the history list: c delete, d favourite (♥), e speak,
 * f source text, g result text (the short names are the ones the row holder reads).
 */
public final class ItemWordBinding implements ViewBinding {
    public final MaterialCardView a;
    public final AppCompatImageView c;
    public final AppCompatImageView d;
    public final AppCompatImageView e;
    public final AppCompatTextView f;
    public final AppCompatTextView g;

    /**
     * The parameter order fixes the mapping: delete goes to c, favourite to d, speak to e, source
     * to f and result to g. Reordering arguments of the same type at a call site therefore swaps
     * views without any compile error.
     */
    public ItemWordBinding(MaterialCardView root, AppCompatImageView delete, AppCompatImageView favourite, AppCompatImageView speak, AppCompatTextView source, AppCompatTextView result) {
        this.a = root;
        this.c = delete;
        this.d = favourite;
        this.e = speak;
        this.f = source;
        this.g = result;
    }

    public static ItemWordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.item_word, parent, false);
        // A true attach needs a non-null parent, as addView is called on it.
        if (attach) {
            parent.addView(root);
        }
        return new ItemWordBinding((MaterialCardView) root, root.findViewById(R.id.button_delete), root.findViewById(R.id.button_favourite),
                root.findViewById(R.id.button_speak), root.findViewById(R.id.text_view_source), root.findViewById(R.id.text_view_result));
    }

    @Override
    public View getRoot() {
        return a;
    }
}
