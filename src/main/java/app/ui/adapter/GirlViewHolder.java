/*
 * Plain girl row holder: bind shows the girl drawable and the History's source and result, and
 * fits new listeners so a click reaches onClick and a long press reaches onLongClick, each with
 * the row's position at that moment.
 */
package app.ui.adapter;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.binding.ItemLeftBinding;
import app.data.model.History;
import app.ui.base.BaseViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;

import com.pritatia.appm.R;

/** @noinspection unchecked */
public final class GirlViewHolder extends BaseViewHolder {
    public final ItemLeftBinding binding;
    public final Function1<Pair<History, Integer>, Unit> onClick;
    public final Function1<Pair<History, Integer>, Unit> onLongClick;

    @Override
    public final void bind(Object obj) {
        History model = (History) obj;
        Intrinsics.checkNotNullParameter(model, "model");
        ItemLeftBinding binding = this.binding;
        binding.imageView.setImageResource(R.drawable.ic_girl);
        binding.fromText.setText(model.source);
        ((AppCompatTextView) binding.toText).setText(model.result);
        // With this argument order FavoriteClickListener takes its kind 0 branch, which only
        // forwards the click; the other constructor would toggle a favourite flag instead.
        binding.root.setOnClickListener(new FavoriteClickListener(this, model));
        // Listeners are replaced on each bind, so a recycled row reports the model it now shows.
        binding.root.setOnLongClickListener(new GirlLongClickListener(this, model));
    }

    public GirlViewHolder(LinearLayoutCompat root, ItemLeftBinding itemLeftBinding, Function1 function1, Function1 function12) {
        super(root);
        Intrinsics.checkNotNullParameter(function1, "onClick");
        Intrinsics.checkNotNullParameter(function12, "onLongClick");
        this.binding = itemLeftBinding;
        this.onClick = function1;
        this.onLongClick = function12;
    }
}
