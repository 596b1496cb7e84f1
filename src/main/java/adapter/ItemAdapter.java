/*
 * Feeds DictionaryLanguage items to the base list adapter. The adapter diffs them with the
 * callback built in the constructor and asks createItemViewHolder for each row holder. Every
 * holder gets the same onItemClick, so a click on any row reaches the one function passed in at
 * construction.
 */
package adapter;

import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.HeaderItemBinding;
import app.data.model.DictionaryLanguage;
import app.ui.base.BaseListAdapter;
import app.ui.base.BaseViewHolder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ui.item.TextItemViewHolder;

/**
 * The list of the dictionary-language dialog (PrileTra): one row per dictionary language, flag
 * and name; a click hands (language, position) to onItemClick.
 */
public final class ItemAdapter extends BaseListAdapter<DictionaryLanguage, TextItemViewHolder> {
    public final Function1<Pair<DictionaryLanguage, Integer>, Unit> onItemClick;

    @SuppressWarnings("unchecked")
    public ItemAdapter(Function1<? super Pair<DictionaryLanguage, Integer>, Unit> onItemClick) {
        // Rows count as the same item when their fullCode strings match. They are rebound only
        // when equals reports a change, so a language whose other fields change but whose fullCode
        // stays the same keeps its row and is redrawn in place.
        super(new DiffUtil.ItemCallback<DictionaryLanguage>() {
            @Override
            public boolean areItemsTheSame(DictionaryLanguage oldItem, DictionaryLanguage newItem) {
                return oldItem.fullCode.equals(newItem.fullCode);
            }

            @Override
            public boolean areContentsTheSame(DictionaryLanguage oldItem, DictionaryLanguage newItem) {
                return oldItem.equals(newItem);
            }
        });
        // The raw cast through Function1 narrows the wildcard parameter to the field's exact type.
        // Nothing is checked at run time, which is the warning the annotation above suppresses.
        this.onItemClick = (Function1<Pair<DictionaryLanguage, Integer>, Unit>) (Function1) onItemClick;
    }

    @Override
    public final BaseViewHolder<DictionaryLanguage> createItemViewHolder(int viewType, LayoutInflater inflater, RecyclerView parent) {
        HeaderItemBinding binding = HeaderItemBinding.inflate(inflater, parent);
        return new TextItemViewHolder((AppCompatTextView) binding.getRoot(), binding, onItemClick);
    }
}
