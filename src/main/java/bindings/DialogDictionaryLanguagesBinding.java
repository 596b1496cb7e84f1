/*
 * The class adds nothing to DictionaryLanguagesBinding. Its four views, including two separate
 * FrameLayouts for root and rootLayout, are forwarded unchanged.
 */
package bindings;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import databinding.DictionaryLanguagesBinding;

/** The dictionary-language dialog's binding under the name PrileTraDialogFragment uses. */
public final class DialogDictionaryLanguagesBinding extends DictionaryLanguagesBinding {
    public DialogDictionaryLanguagesBinding(FrameLayout root, ProgressBar progressBar, RecyclerView recyclerView, FrameLayout rootLayout) {
        super(root, progressBar, recyclerView, rootLayout);
    }
}
