/*
 * Text watcher that navigates to search with the field's current text after every edit; the
 * before-change and on-change callbacks are left empty.
 */
package app.ui.main;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.navigation.NavController;

import com.pritatia.appm.ui.main.MainFragment;

public final class SearchTextWatcher implements TextWatcher {
    public final MainFragment fragment;

    public SearchTextWatcher(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = MainFragment.DEFAULT_TAB_INDEX;
        MainFragment mainFragment = this.fragment;
        NavController navController = mainFragment.getNavController();
        // A null Editable becomes an empty string, so navigateSearch always receives a non-null
        // query, even for a cleared field.
        String editable2 = editable != null ? editable.toString() : null;
        if (editable2 == null) {
            editable2 = "";
        }
        MainFragment.navigateSearch(navController, editable2);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
