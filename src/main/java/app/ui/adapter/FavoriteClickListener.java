/*
 * Click listener with two uses, and which constructor is called picks between them. The
 * (GirlViewHolder, History) form forwards the click and the current position to the holder's
 * onClick. The (History, WordViewHolder) form flips the History's favourite flag, updates the
 * heart image, and then reports the model and position to onFavouriteClick.
 */
package app.ui.adapter;

import android.view.View;

import app.data.model.History;
import app.search2.WordViewHolder;
import app.ui.base.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import com.pritatia.appm.R;

@SuppressWarnings("unchecked")
public final class FavoriteClickListener implements View.OnClickListener {
    public final History model;
    public final BaseViewHolder holder;

    public FavoriteClickListener(History model, WordViewHolder holder) {
        this.kind = 1;
        this.model = model;
        this.holder = holder;
    }
    public FavoriteClickListener(GirlViewHolder holder, History model) {
        this.kind = 0;
        this.holder = holder;
        this.model = model;
    }
    public final int kind;
    @Override
    public final void onClick(View it) {
        switch(kind){
            case 0:
                GirlViewHolder item3 = (GirlViewHolder) this.holder;
                History model3 = (History) this.model;
                Intrinsics.checkNotNullParameter(item3, "this$0");
                Intrinsics.checkNotNullParameter(model3, "$model");
                item3.onClick.invoke(new Pair<>(model3, Integer.valueOf(item3.getBindingAdapterPosition())));
                break;
            default:
                WordViewHolder item = (WordViewHolder) this.holder;
                History model = (History) this.model;
                int i = WordViewHolder.TYPE;
                Intrinsics.checkNotNullParameter(model, "$model");
                Intrinsics.checkNotNullParameter(item, "this$0");
                // The flag is changed on the History object itself before the callback runs, so
                // the callback sees the new value; for example, false becomes true, the filled
                // heart is shown, and the pair carries isFavourite true.
                model.isFavourite = !model.isFavourite;
                boolean booleanValue = model.isFavourite;
                item.binding.d.setImageResource(booleanValue ? R.drawable.ic_heart_filled : R.drawable.ic_heart);
                item.onFavouriteClick.invoke(new Pair<>(model, Integer.valueOf(item.getBindingAdapterPosition())));
                break;
        }
    }
}
