/*
 * Handles a tap on a word card's heart icon: it flips the favourite flag on the bound Dictionary
 * in place, reports that model through the holder's favourite callback, then sets the icon to
 * match the new flag.
 */
package app.ui.dictionary;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import app.binding.DictionaryItemBinding;
import app.data.model.Dictionary;

import com.pritatia.appm.R;

import kotlin.jvm.internal.Intrinsics;

public final class FavouriteClickListener implements View.OnClickListener {
    public final Dictionary model;
    public final WordViewHolder holder;
    public final DictionaryItemBinding binding;

    public FavouriteClickListener(@NonNull Dictionary model, @NonNull WordViewHolder holder, @NonNull DictionaryItemBinding binding) {
        this.model = model;
        this.holder = holder;
        this.binding = binding;
    }

    @Override
    public void onClick(@NonNull View view) {
        final Dictionary model = this.model;
        // Each of these checks throws if the captured reference is null.
        Intrinsics.checkNotNullParameter(model, "$model");
        final WordViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        final DictionaryItemBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$this_with");

        // For example, false becomes true, the callback sees true, and the icon becomes
        // ic_heart_filled.
        model.isFavourite = !model.isFavourite;

        holder.onFavouriteClicked.invoke(model);

        @DrawableRes
        final int heartIconRes = model.isFavourite ? R.drawable.ic_heart_filled : R.drawable.ic_heart;
        binding.imageViewFavourite.setImageResource(heartIconRes);
    }
}
