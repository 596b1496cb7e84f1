/*
 * Binds a Favourite that wraps a Dictionary entry into a card. It fills the title, category,
 * class, phonetic and dialect texts. It shows the definition and example sections only when their
 * text is non-empty, and always hides the derivatives, synonyms, antonyms and rhymes sections. The
 * speak icon passes the entry to onSpeakClicked. The heart icon gets a FavouriteClickListener that
 * flips the entry's flag, notifies onFavouriteClicked and redraws the heart. A Favourite without a
 * dictionary sets nothing, so the views keep whatever they last showed.
 */
package app.ui.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.binding.DictionaryItemBinding;
import app.data.model.Dictionary;
import app.data.model.Favourite;
import app.ui.base.BaseViewHolder;

import com.pritatia.appm.R;
import com.google.android.material.card.MaterialCardView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DictionaryEntryViewHolder extends BaseViewHolder {

	public static final int VIEW_TYPE = 0;

	public final DictionaryItemBinding binding;

	/**
	 * Called with the bound entry when the speak icon is tapped; the constructor rejects null.
	 */
	public final Function1<Dictionary, Unit> onSpeakClicked;

	/**
	 * Called by FavouriteClickListener only after it has toggled the entry's isFavourite flag, so
	 * the callback always sees the new value.
	 */
	public final Function1<Dictionary, Unit> onFavouriteClicked;

	public DictionaryEntryViewHolder(MaterialCardView itemView,
									 DictionaryItemBinding binding,
									 Function1<Dictionary, Unit> onSpeakClicked,
									 Function1<Dictionary, Unit> onFavouriteClicked) {
		super(itemView);

		Intrinsics.checkNotNullParameter(onSpeakClicked, "onSpeakClicked");
		Intrinsics.checkNotNullParameter(onFavouriteClicked, "onFavouriteClicked");

		this.binding = binding;
		this.onSpeakClicked = onSpeakClicked;
		this.onFavouriteClicked = onFavouriteClicked;
	}

	@Override
	public void bind(Object model) {
		// The cast runs before the null check, so a model of another type throws
		// ClassCastException, while a null model passes the cast and then fails the check.
		Favourite entry = (Favourite) model;

		Intrinsics.checkNotNullParameter(entry, "model");

		Dictionary dictionary = entry.dictionary;

		if (dictionary != null) {

			DictionaryItemBinding b = this.binding;

			b.textViewTitle.setText(dictionary.text);
			b.textViewLexicalCategory.setText(dictionary.lexicalCategory);
			b.textViewSemanticClasses.setText(dictionary.semanticClasses);
			b.textViewPhoneticSpelling.setText(dictionary.phoneticSpelling);
			b.textViewDialects.setText(dictionary.dialects);

			// The lambda captures this entry, so each rebind replaces the listener and later taps
			// report the newly bound entry.
			b.imageViewSpeak.setOnClickListener(
					v -> onSpeakClicked.invoke(dictionary)
			);

			String definitions = dictionary.definitions;

			// An empty definitions string hides both the heading and the value view. For example,
			// "" has length 0, so both become GONE and the value view's old text is left in place.
			boolean condition =  definitions.length() == 0;

			View textViewDefinition = b.textViewDefinition;
			if (!condition) {
				b.textViewDefinitionValue.setText(definitions);
			}
			Intrinsics.checkNotNullExpressionValue(textViewDefinition, "textViewDefinition");
			textViewDefinition.setVisibility(condition ?  View.GONE : View.VISIBLE);
			AppCompatTextView textViewDefinitionValue = b.textViewDefinitionValue;
			Intrinsics.checkNotNullExpressionValue(textViewDefinitionValue, "textViewDefinitionValue");
			textViewDefinitionValue.setVisibility(condition ?  View.GONE : View.VISIBLE);

			// These four sections are hidden for every entry whatever its data; only definition
			// and example depend on content.
			View textViewDerivatives = b.textViewDerivatives;
			Intrinsics.checkNotNullExpressionValue(textViewDerivatives, "textViewDerivatives");
			textViewDerivatives.setVisibility(View.GONE);
			View textViewDerivativesValue = b.textViewDerivativesValue;
			Intrinsics.checkNotNullExpressionValue(textViewDerivativesValue, "textViewDerivativesValue");
			textViewDerivativesValue.setVisibility(View.GONE);

			View textViewSynonyms = b.textViewSynonyms;
			Intrinsics.checkNotNullExpressionValue(textViewSynonyms, "textViewSynonyms");
			textViewSynonyms.setVisibility(View.GONE);
			View textViewSynonymsValue = b.textViewSynonymsValue;
			Intrinsics.checkNotNullExpressionValue(textViewSynonymsValue, "textViewSynonymsValue");
			textViewSynonymsValue.setVisibility(View.GONE);

			View textViewAntonyms = b.textViewAntonyms;
			Intrinsics.checkNotNullExpressionValue(textViewAntonyms, "textViewAntonyms");
			textViewAntonyms.setVisibility(View.GONE);
			View textViewAntonymsValue = b.textViewAntonymsValue;
			Intrinsics.checkNotNullExpressionValue(textViewAntonymsValue, "textViewAntonymsValue");
			textViewAntonymsValue.setVisibility(View.GONE);

			View textViewRhymes = b.textViewRhymes;
			Intrinsics.checkNotNullExpressionValue(textViewRhymes, "textViewRhymes");
			textViewRhymes.setVisibility(View.GONE);
			View textViewRhymesValue = b.textViewRhymesValue;
			Intrinsics.checkNotNullExpressionValue(textViewRhymesValue, "textViewRhymesValue");
			textViewRhymesValue.setVisibility(View.GONE);

			String examples = dictionary.examples;

			// Uses the same rule as the definition: the example heading and value are visible only
			// when examples is non-empty.
			boolean condition3 = examples.length() == 0;

			View textViewExample = b.textViewExample;
			if (!condition3) {
				b.textViewExampleValue.setText(examples);
			}
			Intrinsics.checkNotNullExpressionValue(textViewExample, "textViewExample");
			textViewExample.setVisibility(condition3 ?  View.GONE : View.VISIBLE);
			AppCompatTextView textViewExampleValue = b.textViewExampleValue;
			Intrinsics.checkNotNullExpressionValue(textViewExampleValue, "textViewExampleValue");
			textViewExampleValue.setVisibility(condition3 ?  View.GONE : View.VISIBLE);

			// Picks the outline heart when the entry is not a favourite and the filled heart when
			// it is; FavouriteClickListener recomputes the same choice after each toggle.
			int isFavIcon = !dictionary.isFavourite?R.drawable.ic_heart:R.drawable.ic_heart_filled;
			AppCompatImageView imageViewFavourite = b.imageViewFavourite;
			imageViewFavourite.setImageResource(isFavIcon);
			// Each bind creates a fresh listener tied to this entry, this holder's callback and
			// this binding.
			imageViewFavourite.setOnClickListener(
					new FavouriteClickListener(dictionary, this, b)
			);
		}
	}
}
