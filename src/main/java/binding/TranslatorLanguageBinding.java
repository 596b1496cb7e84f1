/*
 * The class holds the language screen's views in three parallel sections: all, main and recent
 * languages. Each section is made of a card, a RecyclerView and a title text view, and getRoot
 * returns the ConstraintLayout root.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/** View binding of R.layout.fragment_translator_language (the language list screen, RalbeViaFragment). */
public final class TranslatorLanguageBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * There is one card per section; a section's card, list and title share the All, Main or
     * Recent part of their names.
     */
    public final MaterialCardView cardViewAllLanguages;
    public final MaterialCardView cardViewMainLanguages;
    public final MaterialCardView cardViewRecentLanguages;
    /**
     * The three lists are separate RecyclerViews, so each one needs its own adapter and layout
     * manager to show rows.
     */
    public final RecyclerView recyclerViewAllLanguages;
    public final RecyclerView recyclerViewMainLanguages;
    public final RecyclerView recyclerViewRecentLanguages;
    public final AppCompatTextView textViewAllLanguages;
    public final AppCompatTextView textViewMainLanguages;
    public final AppCompatTextView textViewRecentLanguages;

    /**
     * The ten views arrive in a fixed order: root first, then the cards, lists and titles, with
     * each group ordered all, main, recent. All views within a group share a type, so a swap still
     * compiles.
     */
    public TranslatorLanguageBinding(ConstraintLayout root, MaterialCardView cardViewAllLanguages,
                                     MaterialCardView cardViewMainLanguages, MaterialCardView cardViewRecentLanguages,
                                     RecyclerView recyclerViewAllLanguages, RecyclerView recyclerViewMainLanguages,
                                     RecyclerView recyclerViewRecentLanguages, AppCompatTextView textViewAllLanguages,
                                     AppCompatTextView textViewMainLanguages, AppCompatTextView textViewRecentLanguages) {
        this.root = root;
        this.cardViewAllLanguages = cardViewAllLanguages;
        this.cardViewMainLanguages = cardViewMainLanguages;
        this.cardViewRecentLanguages = cardViewRecentLanguages;
        this.recyclerViewAllLanguages = recyclerViewAllLanguages;
        this.recyclerViewMainLanguages = recyclerViewMainLanguages;
        this.recyclerViewRecentLanguages = recyclerViewRecentLanguages;
        this.textViewAllLanguages = textViewAllLanguages;
        this.textViewMainLanguages = textViewMainLanguages;
        this.textViewRecentLanguages = textViewRecentLanguages;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
