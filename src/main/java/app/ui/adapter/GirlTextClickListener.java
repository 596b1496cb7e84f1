/*
 * Click listener shared by two holders and picked by the int argument. Kind 0 forwards a History
 * and the current adapter position to GirlTextViewHolder's onClick, and any other value passes a
 * Dictionary to DictionaryEntryViewHolder's onSpeakClicked.
 */
package app.ui.adapter;

import android.view.View;

import app.data.model.Dictionary;
import app.data.model.History;
import app.ui.base.BaseViewHolder;
import app.ui.viewholder.DictionaryEntryViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

@SuppressWarnings("unchecked")
public final class GirlTextClickListener implements View.OnClickListener {
    public final BaseViewHolder holder;
    public final Object model;
    /**
     * The holder and model must fit the kind, because each branch casts them on click and a
     * mismatch throws ClassCastException.
     */
    public final int kind;

    public GirlTextClickListener(BaseViewHolder holder, Object model, int i) {
        this.kind = i;
        this.holder = holder;
        this.model = model;
    }

     @Override
    public final void onClick(View it) {
        switch(kind){
            case 0:
                GirlTextViewHolder item2 = (GirlTextViewHolder) this.holder;
                History model2 = (History) this.model;
                Intrinsics.checkNotNullParameter(item2, "this$0");
                Intrinsics.checkNotNullParameter(model2, "$model");
                // The position is taken at click time and is -1 if the row no longer stands for an
                // adapter item.
                item2.onClick.invoke(new Pair<>(model2, Integer.valueOf(item2.getBindingAdapterPosition())));
                break;
            default:
                DictionaryEntryViewHolder item5 = (DictionaryEntryViewHolder) this.holder;
                Dictionary dictionary5 = (Dictionary) this.model;
                int i4 = DictionaryEntryViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(item5, "this$0");
                Intrinsics.checkNotNullParameter(dictionary5, "$dictionary");
                // The speak callback gets only the entry, with no position.
                item5.onSpeakClicked.invoke(dictionary5);
                break;

        };
    }
}
