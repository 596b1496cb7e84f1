/*
 * Girl row holder with a hint line: bind sets the girl drawable, the source and result texts, a
 * hint formatted from the History's from value, and new click and long-click listeners for the
 * model. Clicks go through GirlTextClickListener kind 0 to onClick, and long presses go through
 * GirlTextLongClickListener to onLongClick.
 */
package app.ui.adapter;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.binding.ItemLeftHintBinding;
import app.data.model.History;
import app.ui.base.BaseViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;

import com.pritatia.appm.R;

@SuppressWarnings("unchecked")
public final class GirlTextViewHolder extends BaseViewHolder {
    public final ItemLeftHintBinding binding;
    public final Function1<Pair<History, Integer>, Unit> onClick;
    public final Function1<Pair<History, Integer>, Unit> onLongClick;

    @Override
    public final void bind(Object obj) {
        History model = (History) obj;
        Intrinsics.checkNotNullParameter(model, "model");
        ItemLeftHintBinding binding = this.binding;
        binding.imageView.setImageResource(R.drawable.ic_girl);
        binding.fromText.setText(model.source);
        binding.toText.setText(model.result);
        // Kind 0 is needed here, because any other value would cast this holder to
        // DictionaryEntryViewHolder and fail on click.
        binding.root.setOnClickListener(new GirlTextClickListener(this, model,0));
        binding.root.setOnLongClickListener(new GirlTextLongClickListener(this, model));
        binding.hintText.setText(itemView.getContext().getString(R.string.format_text_is_not, model.from));
    }

    public GirlTextViewHolder(LinearLayoutCompat root, ItemLeftHintBinding itemLeftHintBinding, Function1 function1, Function1 function12) {
        super(root);
        // Null callbacks are refused before any field is set.
        Intrinsics.checkNotNullParameter(function1, "onClick");
        Intrinsics.checkNotNullParameter(function12, "onLongClick");
        this.binding = itemLeftHintBinding;
        this.onClick = function1;
        this.onLongClick = function12;
    }
}
