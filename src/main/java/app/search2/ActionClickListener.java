/*
 * One click listener class serves two row types, chosen by kind. Kind 0 hands a WordViewHolder's
 * onSpeakClick its History model paired with the row position; any other kind hands a
 * TextItemViewHolder's clickHandler its DictionaryLanguage paired with the position.
 */
package app.search2;

import android.view.View;

import app.data.model.DictionaryLanguage;
import app.data.model.History;
import app.ui.base.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import ui.item.TextItemViewHolder;

import kotlin.Pair;

public final class ActionClickListener implements View.OnClickListener {
    public final BaseViewHolder owner;
    public final Object model;
    public final int kind;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // kind decides both casts, so pairing kind 0 with anything other than a WordViewHolder and
        // a History fails with ClassCastException when clicked.
        switch (kind) {
            case 0:
                WordViewHolder wordHolder = (WordViewHolder)this.owner;
                History model = (History)this.model;
                Intrinsics.checkNotNullParameter(wordHolder, "this$0");
                Intrinsics.checkNotNullParameter(model, "$model");
                // The position is read at click time, so it reflects where the row sits when
                // tapped rather than where it sat when bound.
                Pair pair = new Pair<>(model, wordHolder.getPosition());
                wordHolder.onSpeakClick.invoke(pair);
                break;
            default:
                TextItemViewHolder textHolder = (TextItemViewHolder)this.owner;
                DictionaryLanguage model2 = (DictionaryLanguage)this.model;
                int i = TextItemViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(textHolder, "this$0");
                Intrinsics.checkNotNullParameter(model2, "$model");
                Pair pair2 = new Pair<>(model2, textHolder.getPosition());
                textHolder.clickHandler.invoke(pair2);
                break;
        }
    }

    /**
     * owner and model must match the type that kind selects; nothing is checked until a click.
     */
    public ActionClickListener(BaseViewHolder owner, Object model, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.model = model;
    }
}
