/*
 * Shows the history rows from two lists: items, the full list last submitted, and shown, the rows
 * on screen. submitList sets both to the same list. updateItems replaces only shown. Counting,
 * view types and binding all read shown, so a search result changes the rows without touching
 * items. Each row's view type comes from its item's isHeader flag.
 */
package app.search2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import app.binding.ItemDeleteAllBinding;
import app.binding.ItemWordBinding;
import app.data.model.History;
import app.ui.base.BaseViewHolder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The history list: a header row (the number of results and "delete all") followed by one row per
 * translation. The search filter narrows the shown rows; the full list stays as submitted.
 */
public final class HistoryAdapter extends SearchAdapter<BaseViewHolder> implements SearchOwner {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_WORD = 1;

    public final Function1 onDeleteClick;
    public final Function0<Unit> onDeleteAllClick;
    public final Function1 onFavouriteClick;
    public final Function1 onSpeakClick;
    /**
     * Created on the first getFilter call. Its initializer is given this adapter, which serves as
     * the SearchOwner.
     */
    public final Lazy<HistorySearchFilter> filter = LazyKt.lazy(new ItemAdapterInitializer(this));
    public List<History> items = new ArrayList<>();
    /**
     * Until updateItems replaces it, shown is the same list object as items.
     */
    public List<History> shown = new ArrayList<>();

    public HistoryAdapter(Function1 onDeleteClick, Function0<Unit> onDeleteAllClick, Function1 onFavouriteClick, Function1 onSpeakClick) {
        this.onDeleteClick = onDeleteClick;
        this.onDeleteAllClick = onDeleteAllClick;
        this.onFavouriteClick = onFavouriteClick;
        this.onSpeakClick = onSpeakClick;
    }

    /** Replaces the whole list (a new emission of the history). */
    public void submitList(List<History> list) {
        // A null list becomes an empty one, so getItemCount never reads null. A non-null list is
        // kept as given, not copied.
        items = list == null ? new ArrayList<>() : list;
        // A new submission drops any earlier search result.
        shown = items;
        notifyDataSetChanged();
    }

    @Override
    public List<History> getItems() {
        return items;
    }

    @Override
    public void updateItems(List<History> list) {
        shown = list;
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return filter.getValue();
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The header is an item of the list, marked by isHeader, not a fixed first position. A
        // search result that leaves it out shows no header row.
        return shown.get(position).isHeader ? TYPE_HEADER : TYPE_WORD;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            ItemDeleteAllBinding binding = ItemDeleteAllBinding.inflate(inflater, parent, false);
            return new DeleteAllViewHolder(binding.a, binding, onDeleteAllClick);
        }
        ItemWordBinding binding = ItemWordBinding.inflate(inflater, parent, false);
        return new WordViewHolder(binding.a, binding, onDeleteClick, onFavouriteClick, onSpeakClick);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The position indexes shown, not items, matching getItemCount.
        holder.bind(shown.get(position));
    }
}
