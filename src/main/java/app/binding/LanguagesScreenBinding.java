/*
 * Binds an already inflated languages screen: bind looks up a search field, a progress bar and a
 * RecyclerView beneath the given root, and keeps them with the root cast to LinearLayoutCompat. A
 * missing view ends the lookup with a NullPointerException naming its ID, so a binding returned by
 * bind has all four references set.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritatia.appm.R;

import androidx.viewbinding.ViewBindings;

public final class LanguagesScreenBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final AppCompatEditText editTextSearch;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerViewLanguages;

    public LanguagesScreenBinding(LinearLayoutCompat root, AppCompatEditText editTextSearch,
            ProgressBar progressBar, RecyclerView recyclerViewLanguages) {
        this.root = root;
        this.editTextSearch = editTextSearch;
        this.progressBar = progressBar;
        this.recyclerViewLanguages = recyclerViewLanguages;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static LanguagesScreenBinding bind(View rootView) {
        // Lookups run in the order search field, progress bar, list, and i keeps the current ID;
        // if both progress_bar and recycler_view_languages are absent, the message names
        // progress_bar.
        int i = R.id.edit_text_search;
        AppCompatEditText editTextSearch = (AppCompatEditText) ViewBindings.findChildViewById(rootView, i);
        if (editTextSearch != null) {
            i = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, i);
            if (progressBar != null) {
                i = R.id.recycler_view_languages;
                RecyclerView recyclerViewLanguages = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                if (recyclerViewLanguages != null) {
                    // The root cast throws ClassCastException if rootView is not a
                    // LinearLayoutCompat.
                    return new LanguagesScreenBinding(
                            (LinearLayoutCompat) rootView,
                            editTextSearch, progressBar, recyclerViewLanguages);
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(i));
    }
}
