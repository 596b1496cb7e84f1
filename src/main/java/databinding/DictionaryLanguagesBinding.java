/*
 * Holds the views of the dictionary-language dialog so callers reach them without lookups. All
 * four are passed in by the caller, and getRoot returns root.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of R.layout.dialog_dictionary_languages (the dictionary-language dialog,
 * PrileTraDialogFragment): a progress bar over the list of dictionary languages.
 */
public class DictionaryLanguagesBinding implements ViewBinding {
    public final FrameLayout root;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    /**
     * A second FrameLayout reference beside root; the constructor takes both without checking
     * whether they are the same view.
     */
    public final FrameLayout rootLayout;

    public DictionaryLanguagesBinding(FrameLayout root, ProgressBar progressBar, RecyclerView recyclerView, FrameLayout rootLayout) {
        this.root = root;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
