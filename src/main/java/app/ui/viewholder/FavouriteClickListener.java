/*
 * Handles a tap on a dictionary card's heart. It inverts the entry's isFavourite flag in place,
 * passes the updated entry to the holder's onFavouriteClicked callback, then draws the outline or
 * filled heart to match the new flag.
 */
package app.ui.viewholder;

import android.view.View;

import app.binding.DictionaryItemBinding;
import app.data.model.Dictionary;

import com.pritatia.appm.R;

import kotlin.jvm.internal.Intrinsics;

public final class FavouriteClickListener implements View.OnClickListener {
  public final Dictionary dictionary;
  public final DictionaryEntryViewHolder holder;
  public final DictionaryItemBinding binding;

  @Override
  public final void onClick(View v) {
    Dictionary dict = this.dictionary;
    Intrinsics.checkNotNullParameter(dict, "$dictionary");
    DictionaryEntryViewHolder viewHolder = this.holder;
    Intrinsics.checkNotNullParameter(viewHolder, "this$0");
    DictionaryItemBinding itemBinding = this.binding;
    Intrinsics.checkNotNullParameter(itemBinding, "$this_with");
    // The flag flips before the callback runs, so the callback receives the new state. For
    // example, false becomes true, the callback sees true, and the filled heart is drawn.
    dict.isFavourite = !dict.isFavourite;
    viewHolder.onFavouriteClicked.invoke(dict);
    int isFavIcon = !dict.isFavourite?R.drawable.ic_heart:R.drawable.ic_heart_filled;
    itemBinding.imageViewFavourite.setImageResource(isFavIcon);
  }

  public FavouriteClickListener(
      Dictionary dictionary,
      DictionaryEntryViewHolder holder,
      DictionaryItemBinding binding) {
    this.dictionary = dictionary;
    this.holder = holder;
    this.binding = binding;
  }
}
