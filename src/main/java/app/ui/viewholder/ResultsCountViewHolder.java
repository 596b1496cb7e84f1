/*
 * Binds a Favourite to a header row that shows a pluralised result count and wires the row's
 * button to onUnfavouriteAllClick. A click goes through the holder's callback Runnable, which
 * invokes the Kotlin function. The count text comes from the plural_results resource, which is
 * chosen by resultCount and formatted with it.
 */
package app.ui.viewholder;

import android.content.res.Resources;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.binding.OptionItemBinding;
import app.data.model.Favourite;
import app.ui.base.BaseViewHolder;

import com.pritatia.appm.R;
import com.google.android.material.button.MaterialButton;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ResultsCountViewHolder extends BaseViewHolder {

	public static final int VIEW_TYPE = 0;

	public final OptionItemBinding binding;

	public final Function0<Unit> onUnfavouriteAllClick;
	/** The click handler's view of onUnfavouriteAllClick. */
	public final Runnable callback = new Runnable() {
		@Override
		public void run() {
			onUnfavouriteAllClick.invoke();
		}
	};

	public ResultsCountViewHolder(LinearLayoutCompat itemView, OptionItemBinding binding, Function0<Unit> onUnfavouriteAllClick) {
		super(itemView);

		Intrinsics.checkNotNullParameter(onUnfavouriteAllClick, "onUnfavouriteAllClick");

		this.binding = binding;
		this.onUnfavouriteAllClick = onUnfavouriteAllClick;
	}

	@Override
	public void bind(Object model) {
		Favourite entry = (Favourite) model;

		Intrinsics.checkNotNullParameter(entry, "model");
		OptionItemBinding b = this.binding;

		// The binding's divider view is cast to MaterialButton at every bind; a view of another
		// type throws ClassCastException here.
		MaterialButton buttonUnFavourAll = (MaterialButton) b.divider;
		// A click runs onUnfavouriteAllClick through this holder's callback.
		buttonUnFavourAll.setOnClickListener(v -> callback.run());

		Resources res = itemView.getContext().getResources();

		int pluralId = R.plurals.plural_results;

		// resultCount both selects the plural quantity and fills the format argument. In English,
		// for example, 1 selects the "one" form and 5 the "other" form, each with the number
		// inserted.
		int resultCount = entry.resultCount;
		Object[] args = new Object[]{
				resultCount
		};

		String results = res.getQuantityString(pluralId,
				resultCount,
				args);

		b.textView.setText(results);
	}
}
