/*
 * Row holder that shows only the boy drawable, whatever History it is given.
 */
package app.ui.adapter;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.binding.ImageItemBinding;
import app.data.model.History;
import app.ui.base.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;

import com.pritatia.appm.R;

/** @noinspection unchecked*/
public final class BoyAvatarViewHolder extends BaseViewHolder {
    public final ImageItemBinding binding;

    @Override
    @SuppressWarnings("unchecked")
    public final void bind(Object obj) {
        // The cast fails for a non-History item and the check fails for null, yet no field of the
        // model is read afterwards.
        Intrinsics.checkNotNullParameter((History) obj, "model");
        binding.imageView.setImageResource(R.drawable.ic_boy);
    }

    public BoyAvatarViewHolder(LinearLayoutCompat root, ImageItemBinding imageItemBinding) {
        super(root);
        this.binding = imageItemBinding;
    }
}
