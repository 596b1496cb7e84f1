/*
 * Fills a word card from a Dictionary and wires its speak and favourite icons. The title, lexical
 * category, semantic classes, phonetic spelling and dialects are set unconditionally. Six optional
 * sections (definitions, derivatives, synonyms, antonyms, rhymes and examples) each pair a label
 * view with a value view. Both views are hidden when the string is empty and both are shown with
 * the text otherwise. Since holders are recycled across words, every section sets visibility in
 * both directions, so no section from a previous word stays visible. Favourite taps go to
 * FavouriteClickListener, which updates the icon itself after notifying the callback.
 */
package app.ui.dictionary;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.binding.DictionaryItemBinding;
import app.data.model.Dictionary;
import app.ui.base.BaseViewHolder;

import com.pritatia.appm.R;
import com.google.android.material.card.MaterialCardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * {@link ViewHolder} implementation that represents word.
 * <p>
 * See also {@link DictionaryAdapter}
 */
public final class WordViewHolder extends BaseViewHolder<Dictionary> {
    /**
     * View references for the card; the section label and value views are read from it on each
     * bind.
     */
    public final DictionaryItemBinding binding;
    /**
     * Speak callback, invoked with the model captured at bind time.
     */
    public final Function1<Dictionary, Unit> onSpeakClicked;
    /**
     * Read by FavouriteClickListener, which invokes it after toggling the flag.
     */
    public final Function1<Dictionary, Unit> onFavouriteClicked;

    public WordViewHolder(
            @NonNull MaterialCardView root,
            @NonNull DictionaryItemBinding binding,
            @NonNull Function1<Dictionary, Unit> onSpeakClicked,
            @NonNull Function1<Dictionary, Unit> onFavouriteClicked
    ) {
        super(root);
        this.binding = binding;
        this.onSpeakClicked = onSpeakClicked;
        this.onFavouriteClicked = onFavouriteClicked;
    }

    @Override
    public void bind(@NonNull Dictionary model) {
        // A local copy of the field; every view below comes from this one binding.
        final DictionaryItemBinding binding = this.binding;
        // The five header texts are always overwritten, so no value from a previously bound word
        // remains.
        binding.textViewTitle.setText(model.text);
        binding.textViewLexicalCategory.setText(model.lexicalCategory);
        binding.textViewSemanticClasses.setText(model.semanticClasses);
        binding.textViewPhoneticSpelling.setText(model.phoneticSpelling);
        binding.textViewDialects.setText(model.dialects);

        // A new lambda per bind captures this model and replaces the previous listener, so a
        // recycled card never speaks its old word.
        binding.imageViewSpeak.setOnClickListener(view -> onSpeakClicked.invoke(model));

        final String definitions = model.definitions;
        // definitions must not be null, since length() on null throws NullPointerException; only a
        // zero-length string counts as absent, so a string of spaces is still shown.
        final boolean definitionsIsEmpty = definitions.length() == 0;

        // For example, an empty definitions string has length 0, so the label and the value are
        // both set to GONE and take no space in the layout.
        if (definitionsIsEmpty) {
            final View textViewDefinition = binding.textViewDefinition;
            // Throws if the binding field is null; each check in this method works the same way.
            Intrinsics.checkNotNullExpressionValue(textViewDefinition, "textViewDefinition");
            textViewDefinition.setVisibility(View.GONE);

            final AppCompatTextView textViewDefinitionValue = binding.textViewDefinitionValue;
            Intrinsics.checkNotNullExpressionValue(textViewDefinitionValue, "textViewDefinitionValue");
            textViewDefinitionValue.setVisibility(View.GONE);
        } else {
            // The text is set only when the section is shown; a hidden value keeps its old text,
            // which stays out of sight while GONE.
            binding.textViewDefinitionValue.setText(definitions);

            final View textViewDefinition = binding.textViewDefinition;
            Intrinsics.checkNotNullExpressionValue(textViewDefinition, "textViewDefinition");
            final AppCompatTextView textViewDefinitionValue = binding.textViewDefinitionValue;
            Intrinsics.checkNotNullExpressionValue(textViewDefinitionValue, "textViewDefinitionValue");

            // Both views must be made visible again, because this holder may last have bound a
            // word whose definitions were empty.
            final int visibility = View.VISIBLE;
            textViewDefinition.setVisibility(visibility);
            textViewDefinitionValue.setVisibility(visibility);
        }

        final String derivatives = model.derivatives;
        // Derivatives follow the same rule: hide label and value when empty, otherwise fill the
        // value and show both.
        final boolean derivativesIsEmpty = derivatives.length() == 0;
        if (derivativesIsEmpty) {
            final View textViewDerivatives = binding.textViewDerivatives;
            Intrinsics.checkNotNullExpressionValue(textViewDerivatives, "textViewDerivatives");
            textViewDerivatives.setVisibility(View.GONE);

            final AppCompatTextView textViewDerivativesValue = binding.textViewDerivativesValue;
            Intrinsics.checkNotNullExpressionValue(textViewDerivativesValue, "textViewDerivativesValue");
            textViewDerivativesValue.setVisibility(View.GONE);
        } else {
            // Filling the value before setting visibility means the section never appears with the
            // previous word's text.
            binding.textViewDerivativesValue.setText(derivatives);

            final View textViewDerivatives = binding.textViewDerivatives;
            Intrinsics.checkNotNullExpressionValue(textViewDerivatives, "textViewDerivatives");
            final AppCompatTextView textViewDerivativesValue = binding.textViewDerivativesValue;
            Intrinsics.checkNotNullExpressionValue(textViewDerivativesValue, "textViewDerivativesValue");

            final int visibility = View.VISIBLE;
            textViewDerivatives.setVisibility(visibility);
            textViewDerivativesValue.setVisibility(visibility);
        }

        final String synonyms = model.synonyms;
        // Synonyms follow the same show-or-hide rule.
        final boolean synonymsIsEmpty = synonyms.length() == 0;
        if (synonymsIsEmpty) {
            final View textViewSynonyms = binding.textViewSynonyms;
            Intrinsics.checkNotNullExpressionValue(textViewSynonyms, "textViewSynonyms");
            textViewSynonyms.setVisibility(View.GONE);

            final AppCompatTextView textViewSynonymsValue = binding.textViewSynonymsValue;
            Intrinsics.checkNotNullExpressionValue(textViewSynonymsValue, "textViewSynonymsValue");
            textViewSynonymsValue.setVisibility(View.GONE);
        } else {
            binding.textViewSynonymsValue.setText(synonyms);

            final View textViewSynonyms = binding.textViewSynonyms;
            Intrinsics.checkNotNullExpressionValue(textViewSynonyms, "textViewSynonyms");
            final AppCompatTextView textViewSynonymsValue = binding.textViewSynonymsValue;
            Intrinsics.checkNotNullExpressionValue(textViewSynonymsValue, "textViewSynonymsValue");

            final int visibility = View.VISIBLE;
            textViewSynonyms.setVisibility(visibility);
            textViewSynonymsValue.setVisibility(visibility);
        }

        final String antonyms = model.antonyms;
        // Antonyms use the same rule, so an empty antonyms string removes both views from the
        // layout.
        final boolean antonymsIsEmpty = antonyms.length() == 0;
        if (antonymsIsEmpty) {
            final View textViewAntonyms = binding.textViewAntonyms;
            Intrinsics.checkNotNullExpressionValue(textViewAntonyms, "textViewAntonyms");
            textViewAntonyms.setVisibility(View.GONE);

            final AppCompatTextView textViewAntonymsValue = binding.textViewAntonymsValue;
            Intrinsics.checkNotNullExpressionValue(textViewAntonymsValue, "textViewAntonymsValue");
            textViewAntonymsValue.setVisibility(View.GONE);
        } else {
            binding.textViewAntonymsValue.setText(antonyms);

            final View textViewAntonyms = binding.textViewAntonyms;
            Intrinsics.checkNotNullExpressionValue(textViewAntonyms, "textViewAntonyms");
            final AppCompatTextView textViewAntonymsValue = binding.textViewAntonymsValue;
            Intrinsics.checkNotNullExpressionValue(textViewAntonymsValue, "textViewAntonymsValue");

            final int visibility = View.VISIBLE;
            textViewAntonyms.setVisibility(visibility);
            textViewAntonymsValue.setVisibility(visibility);
        }

        final String rhymes = model.rhymes;
        // Rhymes use the same rule; a non-empty rhymes string replaces whatever value text the
        // view held.
        final boolean rhymesIsEmpty = rhymes.length() == 0;
        if (rhymesIsEmpty) {
            final View textViewRhymes = binding.textViewRhymes;
            Intrinsics.checkNotNullExpressionValue(textViewRhymes, "textViewRhymes");
            textViewRhymes.setVisibility(View.GONE);

            final AppCompatTextView textViewRhymesValue = binding.textViewRhymesValue;
            Intrinsics.checkNotNullExpressionValue(textViewRhymesValue, "textViewRhymesValue");
            textViewRhymesValue.setVisibility(View.GONE);
        } else {
            binding.textViewRhymesValue.setText(rhymes);

            final View textViewRhymes = binding.textViewRhymes;
            Intrinsics.checkNotNullExpressionValue(textViewRhymes, "textViewRhymes");
            final AppCompatTextView textViewRhymesValue = binding.textViewRhymesValue;
            Intrinsics.checkNotNullExpressionValue(textViewRhymesValue, "textViewRhymesValue");

            final int visibility = View.VISIBLE;
            textViewRhymes.setVisibility(visibility);
            textViewRhymesValue.setVisibility(visibility);
        }

        final String examples = model.examples;
        // Examples use the same rule, with textViewExample as the label and textViewExampleValue
        // as the value.
        final boolean examplesIsEmpty = examples.length() == 0;
        if (examplesIsEmpty) {
            final View textViewExample = binding.textViewExample;
            Intrinsics.checkNotNullExpressionValue(textViewExample, "textViewExample");
            textViewExample.setVisibility(View.GONE);

            final AppCompatTextView textViewExampleValue = binding.textViewExampleValue;
            Intrinsics.checkNotNullExpressionValue(textViewExampleValue, "textViewExampleValue");
            textViewExampleValue.setVisibility(View.GONE);
        } else {
            binding.textViewExampleValue.setText(examples);

            final View textViewExample = binding.textViewExample;
            Intrinsics.checkNotNullExpressionValue(textViewExample, "textViewExample");
            final AppCompatTextView textViewExampleValue = binding.textViewExampleValue;
            Intrinsics.checkNotNullExpressionValue(textViewExampleValue, "textViewExampleValue");

            final int visibility = View.VISIBLE;
            textViewExample.setVisibility(visibility);
            textViewExampleValue.setVisibility(visibility);
        }

        // The icon reflects the stored flag on each bind: ic_heart_filled when isFavourite is
        // true, ic_heart otherwise.
        @DrawableRes
        final int heartIconRes = model.isFavourite ? R.drawable.ic_heart_filled : R.drawable.ic_heart;
        final AppCompatImageView imageViewFavourite = binding.imageViewFavourite;
        imageViewFavourite.setImageResource(heartIconRes);
        // A fresh listener per bind holds this model, this holder and binding, so taps toggle the
        // word currently shown rather than one bound earlier.
        imageViewFavourite.setOnClickListener(new FavouriteClickListener(model, this, binding));
    }
}
