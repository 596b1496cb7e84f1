/*
 * Adapts a DiffUtil-backed ListAdapter so subclasses only have to build holders. Creation takes an
 * inflater from the parent's context and passes through a chain of overridable hooks. Binding
 * reads the item at the position and hands it to the holder's bind method.
 */
package app.ui.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Subclasses must override createItemViewHolder or createHolder. If neither is overridden, the
 * first holder creation throws UnsupportedOperationException.
 */
public abstract class BaseListAdapter<T, VH extends BaseViewHolder> extends ListAdapter<T, app.ui.base.BaseViewHolder<T>> {
    public BaseListAdapter(@NonNull DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    @NonNull
    @Override
    public final BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        return createItemViewHolder(viewType, inflater, parent);
    }

    public BaseViewHolder<T> createItemViewHolder(
            int viewType,
            LayoutInflater inflater,
            ViewGroup parent
    ) {
        // The cast assumes the parent is the RecyclerView itself, as it is when RecyclerView calls
        // onCreateViewHolder. Any other ViewGroup throws ClassCastException.
        return createItemViewHolder(viewType, inflater, (RecyclerView) parent);
    }

    public BaseViewHolder<T> createItemViewHolder(int viewType, LayoutInflater inflater, RecyclerView parent) {
        return createHolder(viewType, inflater, parent);
    }

    public BaseViewHolder<T> createHolder(int viewType, LayoutInflater inflater, RecyclerView parent) {
        throw new UnsupportedOperationException(getClass().getName() + " overrides neither createItemViewHolder nor createHolder");
    }

    @Override
    public final void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        // getItem reads the currently submitted list, so the holder shows whatever item is now at
        // that position.
        holder.bind(getItem(position));
    }
}
