/*
 * A list row with a delete-all button and a result count. bind routes button clicks through
 * listener to onDeleteAllClick, and fills the count text from the History model's resultCount.
 */
package app.search2;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.binding.ItemDeleteAllBinding;
import app.data.model.History;
import app.ui.base.BaseViewHolder;

import com.pritatia.appm.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class DeleteAllViewHolder extends BaseViewHolder {
    /**
     * Shares the value 0 with WordViewHolder.TYPE.
     */
    public static final int TYPE = 0;
    public final ItemDeleteAllBinding binding;
    public final Function0<Unit> onDeleteAllClick;
    /** The click handler's view of onDeleteAllClick. */
    public final DeleteAllListener listener = new DeleteAllListener() {
        @Override
        public void onDeleteAllClicked() {
            onDeleteAllClick.invoke();
        }
    };

    public DeleteAllViewHolder(LinearLayoutCompat root, ItemDeleteAllBinding binding, Function0<Unit> onDeleteAllClick) {
        super(root);
        Intrinsics.checkNotNullParameter(onDeleteAllClick, "onDeleteAllClick");
        this.binding = binding;
        this.onDeleteAllClick = onDeleteAllClick;
    }

    @Override // app.ui.base.BaseViewHolder
    public final void bind(Object item) {
        // The bound item must be a History, or the cast fails.
        History model = (History) item;
        Intrinsics.checkNotNullParameter(model, "model");
        ItemDeleteAllBinding binding = this.binding;
        // A new lambda is set on each bind, replacing any handler left from a recycled row.
        binding.b.setOnClickListener(v -> listener.onDeleteAllClicked());
        // getQuantityString picks the plural form that plural_results defines for resultCount and
        // formats that same number into the text, so a count of 3 shows 3 in the matching form.
        String quantityString = itemView.getContext().getResources().getQuantityString(R.plurals.plural_results, model.resultCount, Integer.valueOf(model.resultCount));
        binding.c.setText(quantityString);
    }
}
