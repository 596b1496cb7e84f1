/*
 * Item click handler for the search suggestion list. It takes the clicked row's text from
 * MainFragment's language adapter, navigates to search with it, then hides the keyboard.
 */
package app.ui.main;

import android.view.View;
import android.widget.AdapterView;

import com.pritatia.appm.ui.main.MainFragment;

import app.ui.util.FragmentKt;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryItemClickListener implements AdapterView.OnItemClickListener {
    public final MainFragment fragment;

    public HistoryItemClickListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        int i2 = MainFragment.DEFAULT_TAB_INDEX;
        MainFragment mainFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mainFragment, "this$0");
        // Position i indexes the adapter's items list directly, so it must match the list
        // currently shown.
        MainFragment.navigateSearch(mainFragment.getNavController(), mainFragment.getLanguageAdapter().items.get(i).text);
        FragmentKt.hideKeyboardFromFocus(mainFragment);
    }
}
