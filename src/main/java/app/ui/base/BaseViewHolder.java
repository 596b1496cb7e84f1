/*
 * Base holder whose bind does nothing until a subclass overrides it.
 */
package app.ui.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(@NonNull View view) {
        super(view);
    }

    /**
     * A recycled holder gets this call again with a new item, so overrides should set every view
     * they touch.
     */
    public void bind(T item) {}
}
