package app.ui.adapter;

import android.view.View;

import app.data.model.Dictionary;
import app.data.model.History;
import app.ui.base.BaseViewHolder;
import app.ui.viewholder.DictionaryEntryViewHolder;
import app.util.Intrinsics;
import app.util.Pair2;

/**
 * Shared click listener; kind 0 expects a GirlTextViewHolder with a History, any other value a
 * DictionaryEntryViewHolder with a Dictionary.
 */
@SuppressWarnings("unchecked")
public final class GirlTextClickListener implements View.OnClickListener {
    public final BaseViewHolder holder;
    public final Object model;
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
                Intrinsics.f(item2, "this$0");
                Intrinsics.f(model2, "$model");
                item2.onClick.h(new Pair2<>(model2, Integer.valueOf(item2.c())));
                break;
            // Every kind except 0 lands here, so the holder must be a DictionaryEntryViewHolder or
            // the cast throws.
            default:
                DictionaryEntryViewHolder item5 = (DictionaryEntryViewHolder) this.holder;
                Dictionary dictionary5 = (Dictionary) this.model;
                // Unused read of the holder's view type constant.
                int i4 = DictionaryEntryViewHolder.VIEW_TYPE;
                Intrinsics.f(item5, "this$0");
                Intrinsics.f(dictionary5, "$dictionary");
                // Forwards only the dictionary entry, with no position, to the speak callback.
                item5.onSpeakClicked.h(dictionary5);
                break;

        };
    }
}
