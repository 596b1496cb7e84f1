/*
 * Holder for an icon row that sets the boy drawable and nothing else, so each bound History looks
 * identical.
 */
package app.ui.adapter;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.binding.IconRowBinding;
import app.data.model.History;
import app.ui.base.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;

import com.pritatia.appm.R;

/** @noinspection unchecked*/
public final class BoyIconViewHolder extends BaseViewHolder {
    public final IconRowBinding binding;

    @Override
    @SuppressWarnings("unchecked")
    public final void bind(Object obj) {
        // A non-History item fails the cast and null fails the check; the model is otherwise
        // unused.
        Intrinsics.checkNotNullParameter((History) obj, "model");
        binding.imageView.setImageResource(R.drawable.ic_boy);
    }

    public BoyIconViewHolder(LinearLayoutCompat root, IconRowBinding iconRowBinding) {
        super(root);
        this.binding = iconRowBinding;
    }
}
