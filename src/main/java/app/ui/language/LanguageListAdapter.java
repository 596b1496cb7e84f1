/*
 * Shows Language entries as either title headers or language rows, using the layout resource id as
 * the view type. submitList copies the full incoming list into items before handing it to the
 * diffing base class. updateItems goes straight to the base class and leaves items as it was. The
 * filter is built around this adapter, and language rows pass onItemClick to their view holder.
 */
package app.ui.language;

import app.ui.adapter.RecordingViewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseListAdapter;
import app.ui.base.BaseViewHolder;

import app.binding.HeaderItemBinding;
import app.binding.TextBinding;

import com.pritatia.appm.R;

import diff.LanguageDiffCallback;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.data.model.Language;

import kotlin.Pair;
import kotlin.Lazy;
import kotlin.Unit;

import kotlin.collections.EmptyList;

/**
 * Adapter for displaying list of language items with two types :
 * 1) HEADER - contains title only
 * 2) ITEM - contains language
 */
public final class LanguageListAdapter extends BaseListAdapter<Language, LanguageViewHolder>
        implements Filterable {

    /**
     * Replaced by a fresh ArrayList on every submitList, so a reference taken before a submit no
     * longer tracks the adapter.
     */
    public ArrayList<Language> items;
    public final Function1<Pair<Language, Integer>, Unit> onItemClick;
    private final Lazy filter;

    public LanguageListAdapter(Function1<? super Pair<Language, Integer>, Unit> onItemClick) {
        super(new LanguageDiffCallback());
        // The double cast through the raw Function1 narrows the ? super wildcard to the exact Pair
        // type; it is an unchecked cast.
        this.onItemClick = (Function1<Pair<Language, Integer>, Unit>) (Function1) onItemClick;
        this.items = new ArrayList<>();
        // Creates the filter lazily on first use.
        final class FilterInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public final Object invoke() {
                return new LanguageFilter(LanguageListAdapter.this);
            }

            public FilterInitializer() {
                super(0);
            }
        }
        // kotlin.LazyKt.lazy without a mode synchronizes initialization, so concurrent first calls
        // to getFilter share a single LanguageFilter.
        this.filter = kotlin.LazyKt.lazy(new FilterInitializer());
    }

    @Override
    public final int getItemViewType(int position) {
        // A header entry maps to the title layout and every other entry maps to the language
        // layout. The two distinct resource ids serve as the view types, and createItemViewHolder
        // compares against the same constants.
        boolean isHeader = ((Language) getItem(position)).isHeader;
        return (isHeader) ?  R.layout.list_item_header_title : R.layout.list_item_header_language;
    }

    @Override
    public final BaseViewHolder createItemViewHolder(
            int itemViewType,
            LayoutInflater layoutInflater,
            RecyclerView parent
    ) {
        BaseViewHolder viewHolder;
        if (itemViewType == R.layout.list_item_header_title) {
            // Passing false leaves the view unattached, because RecyclerView attaches item views
            // itself.
            View view = layoutInflater.inflate(R.layout.list_item_header_title, parent, false);
            if (view == null) {
                throw new NullPointerException("rootView");
            }
            // The title layout's root must be an AppCompatTextView; any other root type throws
            // ClassCastException here.
            AppCompatTextView root = (AppCompatTextView) view;
            TextBinding binding = new TextBinding(root);
            viewHolder = new RecordingViewHolder(root, binding);
        } else {
            // Any view type other than the title layout gets a LanguageViewHolder, the only holder
            // that receives onItemClick.
            HeaderItemBinding binding = HeaderItemBinding.inflate(layoutInflater, parent);
            AppCompatTextView root = (AppCompatTextView) binding.getRoot();
            viewHolder = new LanguageViewHolder(root, binding, onItemClick);
        }
        return viewHolder;
    }

    /** The one-argument form (the language screen's lists) keeps items too, which the filter reads. */
    @Override
    public final void submitList(List<Language> list) {
        submitList(list, null);
    }

    public final void submitList(List<Language> list, Runnable commitCallback) {
        // A new list is created instead of calling clear(), so the previous items object is never
        // mutated.
        this.items = new ArrayList<>();
        // ArrayList.addAll throws on null, so a null list falls back to EmptyList.INSTANCE.
        this.items.addAll((list != null) ? (Collection) list : EmptyList.INSTANCE);
        // The original argument, null included, goes to the base class; only items uses the empty
        // fallback.
        super.submitList(list, commitCallback);
    }

    @Override
    public final Filter getFilter() {
        // The Lazy field is raw, so its value needs this cast.
        return (LanguageFilter) filter.getValue();
    }

    /** Shows a filtered part of the items (LanguageFilter); items keeps the full list. */
    public final void updateItems(List<Language> list) {
        // Calling super skips the override, so items is not overwritten by the partial list.
        super.submitList(list);
    }
}
