/*
 * Callback that receives a DictionarySearchResult for MainFragment. An empty result list is
 * reported to the current back-stack entry's SavedStateHandle under the key search, as a bundle
 * with the source language and the identified languages. A non-empty list replaces the language
 * adapter's items and refreshes the list. Nothing is published when there is no current back-stack
 * entry.
 */
package app.ui.main;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavBackStackEntry;

import com.pritatia.appm.ui.main.MainFragment;

import app.data.model.DictionarySearch;
import app.data.model.DictionarySearchResult;
import app.search.SearchResultAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableList;

import java.util.ArrayList;
import java.util.List;

public final class SearchResultHandler extends Lambda implements Function1 {
    public final MainFragment fragment;

    public SearchResultHandler(MainFragment mainFragment) {
        super(1);
        this.fragment = mainFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        DictionarySearchResult result = (DictionarySearchResult) obj;
        Intrinsics.checkNotNullParameter(result, "result");
        List<DictionarySearch> list = result.result;
        MainFragment mainFragment = this.fragment;
        // Empty and non-empty results go to different places. The empty case notifies through
        // navigation state and leaves the adapter's old items as they were, while the other case
        // fills the suggestion list.
        if (list.isEmpty()) {
            int i = MainFragment.DEFAULT_TAB_INDEX;
            MutableLiveData liveData = null;
            NavBackStackEntry backStackEntry = mainFragment.getNavController().getCurrentBackStackEntry();
            if (backStackEntry != null) {
                SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
                if (savedStateHandle != null) {
                    liveData = savedStateHandle.getLiveData("search");
                }
            }
            if (liveData != null) {
                // The initial capacity of 2 matches the two keys stored; setValue delivers the
                // bundle to any observer of search on that entry.
                Bundle bundle = new Bundle(2);
                bundle.putString("source_lang", result.sourceLang);
                bundle.putString("identified_languages", result.identifiedLanguages);
                liveData.setValue(bundle);
            }
        } else {
            int i2 = MainFragment.DEFAULT_TAB_INDEX;
            SearchResultAdapter languageAdapter = mainFragment.getLanguageAdapter();
            languageAdapter.getClass();
            ArrayList<DictionarySearch> arrayList = new ArrayList<>();
            // A fresh list is assigned and then filled, so the adapter holds its own list rather
            // than the result's list.
            languageAdapter.items = arrayList;
            // Rejects Kotlin read-only lists before they are mutated.
            if ((arrayList instanceof KMappedMarker) && !(arrayList instanceof KMutableList)) {
                TypeIntrinsics.throwCce(arrayList, "kotlin.collections.MutableList");
                throw null;
            }
            arrayList.addAll(list);
            // The adapter only redraws after this call, so it must follow the list being filled.
            languageAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
