/*
 * Plain suggestion row holder. bind puts the text on the radio button, mirrors the model's
 * selection, and routes row clicks through a kind 0 SuggestionClickListener to onClick.
 */
package suggestion;

import android.widget.FrameLayout;

import app.binding.RadioRowBinding;
import app.data.model.Suggestion;
import app.ui.base.BaseViewHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;

public final class SuggestionViewHolder extends BaseViewHolder<Suggestion> {
    public final RadioRowBinding binding;
    public final Function1<Pair<Suggestion, Integer>, Unit> onClick;

    public SuggestionViewHolder(FrameLayout view, RadioRowBinding binding2, Function1 onClick2) {
        super(view);
        Intrinsics.checkNotNullParameter(onClick2, "onClick");
        this.binding = binding2;
        this.onClick = onClick2;
    }

    @Override
    public void bind(Suggestion model) {
        Intrinsics.checkNotNullParameter(model, "model");
        SuggestionViewHolder holder = this;
        holder.binding.radioButton.setText(model.text);
        // Clearing the listener before setChecked keeps a rebind of a recycled row from reporting
        // the previous row's state.
        holder.binding.radioButton.setOnCheckedChangeListener(null);
        holder.binding.radioButton.setChecked(model.isSelected);
        holder.itemView.setOnClickListener(new SuggestionClickListener(this, model, 0));
    }
}
