/*
 * Holder for a boy row with a hint line: bind shows the source and result texts and a hint built
 * from the History's to value, and fits new click and long-click listeners that carry the model.
 * Clicks go through NavigationClickListener and long presses through BoyTextLongClickListener, and
 * both call back into this holder's function fields.
 */
package app.ui.adapter;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.binding.ItemRightHintBinding;
import app.data.model.History;
import app.navigation.NavigationClickListener;
import app.ui.base.BaseViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;

import com.pritatia.appm.R;

@SuppressWarnings("unchecked")
public final class BoyTextViewHolder extends BaseViewHolder {
    public static final int DEFAULT_TEXT_COLOR = 0;
    public final ItemRightHintBinding binding;
    /**
     * Holds the same function as onClick; both are set from the constructor's first argument.
     */
    public final Function1<Pair<History, Integer>, Unit> onClick1;
    // The same click callback under the name NavigationClickListener (kind 1) reads.
    public final Function1<Pair<History, Integer>, Unit> onClick;
    public final Function1<Pair<History, Integer>, Unit> onLongClick;

    @Override
    public final void bind(Object obj) {
        History model = (History) obj;
        Intrinsics.checkNotNullParameter(model, "model");
        ItemRightHintBinding binding = this.binding;
        binding.imageView.setImageResource(R.drawable.ic_boy);
        binding.fromText.setText(model.source);
        binding.toText.setText(model.result);
        // Listeners are rebuilt on every bind, so a recycled row never keeps the model of the item
        // it showed before.
        binding.root.setOnClickListener(new NavigationClickListener(this, 1, model));
        binding.root.setOnLongClickListener(new BoyTextLongClickListener(this, model));
        binding.hintText.setText(itemView.getContext().getString(R.string.format_text_is_not, model.to));
    }

    public BoyTextViewHolder(LinearLayoutCompat root, ItemRightHintBinding itemRightHintBinding, Function1 function1, Function1 function12) {
        super(root);
        // Both callbacks must be non-null; the checks throw before any field is assigned.
        Intrinsics.checkNotNullParameter(function1, "onClick");
        Intrinsics.checkNotNullParameter(function12, "onLongClick");
        this.binding = itemRightHintBinding;
        this.onClick1 = function1;
        this.onClick = function1;
        this.onLongClick = function12;
    }
}
