/*
 * Holder that puts the girl drawable in its image view and ignores the bound History's fields.
 */
package app.ui.adapter;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.binding.ItemLeftBinding;
import app.data.model.History;
import app.ui.base.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;

import com.pritatia.appm.R;

/** @noinspection unchecked */
public final class GirlIconViewHolder extends BaseViewHolder {
    public final ItemLeftBinding binding;

    @Override
    @SuppressWarnings("unchecked")
    public final void bind(Object obj) {
        // The item must be a non-null History: another type fails the cast and null fails the
        // check.
        Intrinsics.checkNotNullParameter((History) obj, "model");
        binding.imageView.setImageResource(R.drawable.ic_girl);
    }

    public GirlIconViewHolder(LinearLayoutCompat root, ItemLeftBinding itemLeftBinding) {
        super(root);
        this.binding = itemLeftBinding;
    }
}
