/*
 * One click listener serves four kinds of row holder, and the int given to the constructor picks
 * the branch. Each branch casts the stored holder and model to that branch's types and calls the
 * holder's callback. The kind must therefore match the holder and model passed in, or the cast
 * fails on the first click.
 */
package app.ui.adapter;

import android.view.View;

import app.communication.adapter.CommunicationViewHolder;
import app.data.model.Communication;
import app.data.model.Dictionary;
import app.data.model.History;
import app.data.model.Language;
import app.ui.base.BaseViewHolder;
import app.ui.dictionary.WordViewHolder;
import app.ui.language.LanguageViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

@SuppressWarnings("unchecked")
public final class BoyClickListener implements View.OnClickListener {
    public final BaseViewHolder holder;
    public final Object model;

    public BoyClickListener(BaseViewHolder holder, Object model, int i) {
        this.kind = i;
        this.holder = holder;
        this.model = model;
    }

    /**
     * 0 is BoyViewHolder, 1 is CommunicationViewHolder and 2 is the dictionary WordViewHolder;
     * every other value, negative ones too, takes the LanguageViewHolder branch.
     */
    public final int kind;
    @Override
    public final void onClick(View it) {
        switch(kind){
            case 0:
                BoyViewHolder item = (BoyViewHolder) this.holder;
                History model = (History) this.model;
                Intrinsics.checkNotNullParameter(item, "this$0");
                Intrinsics.checkNotNullParameter(model, "$model");
                // The position is read at click time, not at bind time, so it follows moves of the
                // row; it is -1 (RecyclerView.NO_POSITION) when the holder no longer stands for an
                // adapter item.
                item.onClick.invoke(new Pair<>(model, Integer.valueOf(item.getBindingAdapterPosition())));
                break;
            case 1:
                CommunicationViewHolder item2 = (CommunicationViewHolder) this.holder;
                Communication model2 = (Communication) this.model;
                int type2 = CommunicationViewHolder.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(item2, "this$0");
                Intrinsics.checkNotNullParameter(model2, "$model");
                item2.onClick.invoke(new Pair<>(model2, Integer.valueOf(item2.getBindingAdapterPosition())));
                break;
            case 2:
                WordViewHolder item3 = (WordViewHolder) this.holder;
                Dictionary model3 = (Dictionary) this.model;
                Intrinsics.checkNotNullParameter(item3, "this$0");
                Intrinsics.checkNotNullParameter(model3, "$model");
                // Only the Dictionary entry is passed here, with no position.
                item3.onSpeakClicked.invoke(model3);
                break;
            default:
                LanguageViewHolder item4 = (LanguageViewHolder) this.holder;
                Language model4 = (Language) this.model;
                int i2 = LanguageViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(item4, "this$0");
                Intrinsics.checkNotNullParameter(model4, "$model");
                item4.getOnClick().invoke(new Pair<>(model4, Integer.valueOf(item4.getBindingAdapterPosition())));
                break;
        }
    }
}
