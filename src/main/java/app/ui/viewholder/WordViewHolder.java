/*
 * Binds a Favourite that wraps a History record into a card. The card shows the record's result
 * and source text and a heart icon that reflects isFavourite. The heart and speak icons each get a
 * RowClickListener built from this holder, the record and the matching callback; the heart
 * listener also receives the icon view. A Favourite with no history sets nothing, so the views
 * keep their previous content.
 */
package app.ui.viewholder;

import app.search2.RowClickListener;

import app.binding.HistoryItemBinding;
import app.data.model.Favourite;
import app.data.model.History;
import app.ui.base.BaseViewHolder;

import com.pritatia.appm.R;
import com.google.android.material.card.MaterialCardView;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class WordViewHolder extends BaseViewHolder {
	public static final int VIEW_TYPE = 0;

	public final HistoryItemBinding binding;
	public final Function1<Pair<History, Integer>, Unit> onFavouriteClick;
	public final Function1<Pair<History, Integer>, Unit> onSpeakClick;

	public WordViewHolder(MaterialCardView itemView,
	                      HistoryItemBinding binding,
	                      Function1<Pair<History, Integer>, Unit> onFavouriteClick,
	                      Function1<Pair<History, Integer>, Unit> onSpeakClick) {

		super(itemView);

		Intrinsics.checkNotNullParameter(onFavouriteClick, "onFavouriteClick");
		Intrinsics.checkNotNullParameter(onSpeakClick, "onSpeakClick");

		this.binding = binding;

		this.onFavouriteClick = onFavouriteClick;
		this.onSpeakClick = onSpeakClick;
	}

	@Override
	public void bind(Object model) {
		// The cast runs before the null check, so a model of another type fails with
		// ClassCastException rather than at the check.
		Favourite entry = (Favourite) model;

		Intrinsics.checkNotNullParameter(entry, "model");

		History history = entry.history;

		if (history != null) {
			HistoryItemBinding b = this.binding;

			b.textViewTranslation.setText(history.result);
			b.textViewSource.setText(history.source);
			// Filled heart for favourites, outline heart otherwise; on a click
			// RowClickListener flips the icon.
			b.imageViewFavourite.setImageResource(history.isFavourite ? R.drawable.ic_heart_filled : R.drawable.ic_heart);
			// Each listener hands its callback a history-and-position pair.
			b.imageViewFavourite.setOnClickListener(
					new RowClickListener(this, history, onFavouriteClick, b.imageViewFavourite)
			);
			// Unlike the favourite listener, the speak listener is built without the image view.
			b.imageViewSpeak.setOnClickListener(
					new RowClickListener(this, history, onSpeakClick)
			);
		}

	}
}
