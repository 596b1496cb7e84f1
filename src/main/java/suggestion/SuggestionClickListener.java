/*
 * Click listener shared by two row types and chosen by kind. Kind 0 treats the holder as a
 * SuggestionViewHolder and passes its Suggestion with the current adapter position to onClick. Any
 * other kind treats it as a WordViewHolder and passes its History item with the position to
 * onDeleteClick.
 */
package suggestion;

import android.view.View;

import app.data.model.History;
import app.data.model.Suggestion;
import app.search2.WordViewHolder;
import app.ui.base.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class SuggestionClickListener implements View.OnClickListener {
    public final BaseViewHolder viewHolder;
    public final Object holder;
    public final int kind;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                SuggestionViewHolder this_bind = (SuggestionViewHolder) this.viewHolder;
                Suggestion model = (Suggestion) this.holder;
                Intrinsics.checkNotNullParameter(this_bind, "this$0");
                Intrinsics.checkNotNullParameter(model, "$model");
                // The position is read at click time instead of at bind, so it stays correct after
                // items move. It can be RecyclerView.NO_POSITION (-1) while the holder is unbound.
                this_bind.onClick.invoke(new Pair<>(model, this_bind.getBindingAdapterPosition()));
                return;
            default:
                WordViewHolder this_bind2 = (WordViewHolder) this.viewHolder;
                History model2 = (History) this.holder;
                Intrinsics.checkNotNullParameter(this_bind2, "this$0");
                Intrinsics.checkNotNullParameter(model2, "$model");
                this_bind2.onDeleteClick.invoke(new Pair<>(model2, this_bind2.getBindingAdapterPosition()));
                return;
        }
    }

    public SuggestionClickListener(BaseViewHolder viewHolder, Object holder, int kind) {
        this.kind = kind;
        this.viewHolder = viewHolder;
        this.holder = holder;
    }
}
