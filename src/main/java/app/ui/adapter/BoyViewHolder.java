/*
 * Plain boy row holder: bind sets the boy drawable, the source and result texts, and fresh click
 * and long-click listeners for the model. A click reaches onClick through BoyClickListener kind 0
 * and a long press reaches onLongClick, each with the row's position at that moment.
 */
package app.ui.adapter;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.binding.ItemRightBinding;
import app.data.model.History;
import app.ui.base.BaseViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;

import com.pritatia.appm.R;

/** @noinspection unchecked*/
public final class BoyViewHolder extends BaseViewHolder {
    public final ItemRightBinding binding;
    public final Function1<Pair<History, Integer>, Unit> onClick;
    public final Function1<Pair<History, Integer>, Unit> onLongClick;

    @Override
    public final void bind(Object obj) {
        History model = (History) obj;
        Intrinsics.checkNotNullParameter(model, "model");
        ItemRightBinding binding = this.binding;
        binding.imageView.setImageResource(R.drawable.ic_boy);
        binding.fromText.setText(model.source);
        binding.toText.setText(model.result);
        // Kind 0 is the branch that casts back to BoyViewHolder and History; another number would
        // cast this holder to a different type and fail.
        binding.root.setOnClickListener(new BoyClickListener(this, model,0));
        binding.root.setOnLongClickListener(new BoyLongClickListener(this, model));
    }

    public BoyViewHolder(LinearLayoutCompat root, ItemRightBinding itemRightBinding, Function1 function1, Function1 function12) {
        super(root);
        Intrinsics.checkNotNullParameter(function1, "onClick");
        Intrinsics.checkNotNullParameter(function12, "onLongClick");
        this.binding = itemRightBinding;
        this.onClick = function1;
        this.onLongClick = function12;
    }
}
