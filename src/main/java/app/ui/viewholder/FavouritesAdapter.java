/*
 * The adapter feeds a RecyclerView from Favourite rows and picks a header, dictionary or history
 * layout for each row, then hands the row to its holder's bind. submitList stores the full list in
 * items. updateItems shows a subset without touching items, so a search that reads items, as
 * FavouritesAdapterDelegate does, starts from the last full list. The five callbacks are fixed at
 * construction and passed into the holders.
 */
package app.ui.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.pritatia.appm.R;

import app.binding.DictionaryItemBinding;
import app.binding.HistoryItemBinding;
import app.binding.OptionItemBinding;
import app.data.model.Favourite;
import app.ui.adapter.DictionaryDiffCallback;
import app.ui.base.BaseViewHolder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The favourites list: a header row (the number of results and "unfavourite all"), then the
 * favourite translations and dictionary words, each with its ♥ and speak buttons.
 */
public final class FavouritesAdapter extends ListAdapter<Favourite, BaseViewHolder> implements Filterable {
    /**
     * getItemViewType returns one of these values and onCreateViewHolder switches on it.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_HISTORY = 1;
    public static final int TYPE_DICTIONARY = 2;

    public final Function1 onHistoryFavouriteClick;
    public final Function1 onHistorySpeakClick;
    public final Function1 onDictionaryFavouriteClick;
    public final Function1 onDictionarySpeakClick;
    public final Function0<Unit> onUnfavouriteAllClick;
    /** Every row given to the list, before any search; the search narrows what is shown. */
    public List<Favourite> items = new ArrayList<>();
    /**
     * The filter is built on the first getFilter call and reused after that, because Lazy computes
     * its value once.
     */
    @SuppressWarnings("unchecked")
    public final Lazy<Filter> filter = LazyKt.lazy(new AdapterProvider(this));

    @SuppressWarnings("unchecked")
    public FavouritesAdapter(Function1 onHistoryFavouriteClick, Function1 onHistorySpeakClick, Function1 onDictionaryFavouriteClick,
                             Function1 onDictionarySpeakClick, Function0 onUnfavouriteAllClick) {
        // ListAdapter diffs each submitted list against the previous one with this callback, on a
        // background thread.
        super(new DictionaryDiffCallback());
        this.onHistoryFavouriteClick = onHistoryFavouriteClick;
        this.onHistorySpeakClick = onHistorySpeakClick;
        this.onDictionaryFavouriteClick = onDictionaryFavouriteClick;
        this.onDictionarySpeakClick = onDictionarySpeakClick;
        this.onUnfavouriteAllClick = onUnfavouriteAllClick;
    }

    @Override
    public int getItemViewType(int position) {
        Favourite item = getItem(position);
        if (item.isHeader) {
            return TYPE_HEADER;
        }
        // The header flag wins over content. A row with no dictionary entry is shown as history,
        // even when its history is null too.
        return item.dictionary != null ? TYPE_DICTIONARY : TYPE_HISTORY;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            View root = inflater.inflate(R.layout.item_results_count, parent, false);
            // The header binding is built by hand from the inflated item_results_count view, with
            // its two children looked up by id. The view type goes in as the last argument.
            OptionItemBinding binding = new OptionItemBinding((LinearLayoutCompat) root, root.findViewById(R.id.button_unfavourite_all),
                    (AppCompatTextView) root.findViewById(R.id.text_view_results), viewType);
            return new ResultsCountViewHolder(binding.root, binding, onUnfavouriteAllClick);
        }
        if (viewType == TYPE_DICTIONARY) {
            // The cast requires the parent to be a RecyclerView.
            DictionaryItemBinding binding = DictionaryItemBinding.inflate(inflater, (RecyclerView) parent);
            // This holder takes the speak callback before the favourite callback, the reverse of
            // WordViewHolder's order.
            return new DictionaryEntryViewHolder((MaterialCardView) binding.getRoot(), binding, onDictionarySpeakClick, onDictionaryFavouriteClick);
        }
        HistoryItemBinding binding = HistoryItemBinding.inflate(inflater, parent, false);
        return new WordViewHolder(binding.root, binding, onHistoryFavouriteClick, onHistorySpeakClick);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    /** Replaces the whole list (a new emission of the favourites). */
    @Override
    public void submitList(List<Favourite> list) {
        // A null list is stored as an empty one, so later searches find an empty list rather than
        // null. ListAdapter still receives the null and clears the shown rows.
        items = list == null ? new ArrayList<>() : list;
        super.submitList(list);
    }

    /** Shows these rows (the result of a search) without changing the full list. */
    public void updateItems(List<Favourite> shown) {
        // items is left as it was, so clearing the search can bring back every row.
        super.submitList(shown);
    }

    @Override
    public Filter getFilter() {
        return filter.getValue();
    }
}
