/*
 * Inflates a dictionary list row for a RecyclerView and binds its nineteen child views, two image
 * views and seventeen text views, under a MaterialCardView root. inflate looks each child up by
 * resource ID in a fixed order through nested null checks, and builds the binding only when every
 * lookup succeeds. The first missing ID stops the chain and is reported in a NullPointerException.
 * The constructor only stores the references, so the non-null guarantee holds only for bindings
 * made by inflate.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritatia.appm.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

// Binds layout/list_item_dictionary.xml.
public final class DictionaryItemBinding implements ViewBinding {
    /**
     * Layout root, cast from the inflated view; getRoot returns it, and in inflate every other
     * field is found as a descendant beneath it.
     */
    public final MaterialCardView root;
    /**
     * Both image views are looked up before any text view, so a missing image ID is reported ahead
     * of every text ID.
     */
    public final AppCompatImageView imageViewFavourite;
    public final AppCompatImageView imageViewSpeak;
    /**
     * Each ...Value text view is a distinct view with its own ID, looked up separately from the
     * same-named view without the suffix; inflate succeeds only if both are present.
     */
    public final AppCompatTextView textViewAntonyms;
    public final AppCompatTextView textViewAntonymsValue;
    public final AppCompatTextView textViewDefinition;
    public final AppCompatTextView textViewDefinitionValue;
    public final AppCompatTextView textViewDerivatives;
    public final AppCompatTextView textViewDerivativesValue;
    public final AppCompatTextView textViewDialects;
    public final AppCompatTextView textViewExample;
    public final AppCompatTextView textViewExampleValue;
    public final AppCompatTextView textViewLexicalCategory;
    public final AppCompatTextView textViewPhoneticSpelling;
    public final AppCompatTextView textViewRhymes;
    public final AppCompatTextView textViewRhymesValue;
    public final AppCompatTextView textViewSemanticClasses;
    public final AppCompatTextView textViewSynonyms;
    public final AppCompatTextView textViewSynonymsValue;
    public final AppCompatTextView textViewTitle;

    /**
     * Stores every reference as passed, with no null or type checks, so a null passed here stays
     * in the field.
     */
    public DictionaryItemBinding(MaterialCardView root, AppCompatImageView imageViewFavourite,
            AppCompatImageView imageViewSpeak, AppCompatTextView textViewAntonyms,
            AppCompatTextView textViewAntonymsValue, AppCompatTextView textViewDefinition,
            AppCompatTextView textViewDefinitionValue, AppCompatTextView textViewDerivatives,
            AppCompatTextView textViewDerivativesValue, AppCompatTextView textViewDialects,
            AppCompatTextView textViewExample, AppCompatTextView textViewExampleValue,
            AppCompatTextView textViewLexicalCategory, AppCompatTextView textViewPhoneticSpelling,
            AppCompatTextView textViewRhymes, AppCompatTextView textViewRhymesValue,
            AppCompatTextView textViewSemanticClasses, AppCompatTextView textViewSynonyms,
            AppCompatTextView textViewSynonymsValue, AppCompatTextView textViewTitle) {
        // Parameter order matches the argument order used in inflate; swapping two same-typed
        // parameters would still compile but would bind the wrong views.
        this.root = root;
        this.imageViewFavourite = imageViewFavourite;
        this.imageViewSpeak = imageViewSpeak;
        this.textViewAntonyms = textViewAntonyms;
        this.textViewAntonymsValue = textViewAntonymsValue;
        this.textViewDefinition = textViewDefinition;
        this.textViewDefinitionValue = textViewDefinitionValue;
        this.textViewDerivatives = textViewDerivatives;
        this.textViewDerivativesValue = textViewDerivativesValue;
        this.textViewDialects = textViewDialects;
        this.textViewExample = textViewExample;
        this.textViewExampleValue = textViewExampleValue;
        this.textViewLexicalCategory = textViewLexicalCategory;
        this.textViewPhoneticSpelling = textViewPhoneticSpelling;
        this.textViewRhymes = textViewRhymes;
        this.textViewRhymesValue = textViewRhymesValue;
        this.textViewSemanticClasses = textViewSemanticClasses;
        this.textViewSynonyms = textViewSynonyms;
        this.textViewSynonymsValue = textViewSynonymsValue;
        this.textViewTitle = textViewTitle;
    }

    @Override
    public final View getRoot() {
        // Returns the same object held in the root field, not a child view.
        return root;
    }

    /**
     * Parent supplies only layout params because attachToRoot is false; the RecyclerView adds the
     * item view itself later. Either returns a fully populated binding or throws.
     */
    public static DictionaryItemBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        View rootView = inflater.inflate(R.layout.list_item_dictionary, parent, false);
        // i always holds the ID of the lookup in progress and is reassigned before each
        // findChildViewById call, so when the nesting falls through, the exception can name the
        // view that was not found.
        int i = R.id.image_view_favourite;
        // findChildViewById searches the root's descendants but not the root itself, returning
        // null when nothing matches; the cast throws ClassCastException if the view carrying that
        // ID is of another class.
        AppCompatImageView imageViewFavourite = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
        // Each nested if guards the next lookup, so lookups stop at the first null and none of the
        // remaining IDs are searched.
        if (imageViewFavourite != null) {
            // The speak icon is checked only after the favourite icon is found; if
            // image_view_favourite is missing, its ID is reported even when image_view_speak is
            // missing too.
            i = R.id.image_view_speak;
            AppCompatImageView imageViewSpeak = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
            if (imageViewSpeak != null) {
                i = R.id.text_view_antonyms;
                AppCompatTextView textViewAntonyms = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                if (textViewAntonyms != null) {
                    i = R.id.text_view_antonyms_value;
                    AppCompatTextView textViewAntonymsValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                    if (textViewAntonymsValue != null) {
                        i = R.id.text_view_definition;
                        AppCompatTextView textViewDefinition = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                        if (textViewDefinition != null) {
                            i = R.id.text_view_definition_value;
                            AppCompatTextView textViewDefinitionValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                            if (textViewDefinitionValue != null) {
                                i = R.id.text_view_derivatives;
                                AppCompatTextView textViewDerivatives = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                if (textViewDerivatives != null) {
                                    i = R.id.text_view_derivatives_value;
                                    AppCompatTextView textViewDerivativesValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                    if (textViewDerivativesValue != null) {
                                        i = R.id.text_view_dialects;
                                        AppCompatTextView textViewDialects = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                        if (textViewDialects != null) {
                                            i = R.id.text_view_example;
                                            AppCompatTextView textViewExample = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                            if (textViewExample != null) {
                                                i = R.id.text_view_example_value;
                                                AppCompatTextView textViewExampleValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                                if (textViewExampleValue != null) {
                                                    i = R.id.text_view_lexical_category;
                                                    AppCompatTextView textViewLexicalCategory = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                                    if (textViewLexicalCategory != null) {
                                                        i = R.id.text_view_phonetic_spelling;
                                                        AppCompatTextView textViewPhoneticSpelling = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                                        if (textViewPhoneticSpelling != null) {
                                                            i = R.id.text_view_rhymes;
                                                            AppCompatTextView textViewRhymes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                                            if (textViewRhymes != null) {
                                                                i = R.id.text_view_rhymes_value;
                                                                AppCompatTextView textViewRhymesValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                                                if (textViewRhymesValue != null) {
                                                                    i = R.id.text_view_semantic_classes;
                                                                    AppCompatTextView textViewSemanticClasses = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                                                    if (textViewSemanticClasses != null) {
                                                                        i = R.id.text_view_synonyms;
                                                                        AppCompatTextView textViewSynonyms = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                                                        if (textViewSynonyms != null) {
                                                                            i = R.id.text_view_synonyms_value;
                                                                            AppCompatTextView textViewSynonymsValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                                                            if (textViewSynonymsValue != null) {
                                                                                // Title is looked up last, so it is reported only
                                                                                // when every earlier view was found. Example: if
                                                                                // text_view_rhymes and text_view_title are both
                                                                                // absent, i stops at the rhymes ID and the message
                                                                                // names text_view_rhymes.
                                                                                i = R.id.text_view_title;
                                                                                AppCompatTextView textViewTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                                                                if (textViewTitle != null) {
                                                                                    // Reached only when all nineteen lookups returned
                                                                                    // non-null; the cast of rootView throws
                                                                                    // ClassCastException if the layout's root element is
                                                                                    // not a MaterialCardView.
                                                                                    return new DictionaryItemBinding((MaterialCardView) rootView,
                                                                                            imageViewFavourite, imageViewSpeak, textViewAntonyms,
                                                                                            textViewAntonymsValue, textViewDefinition, textViewDefinitionValue,
                                                                                            textViewDerivatives, textViewDerivativesValue, textViewDialects,
                                                                                            textViewExample, textViewExampleValue, textViewLexicalCategory,
                                                                                            textViewPhoneticSpelling, textViewRhymes, textViewRhymesValue,
                                                                                            textViewSemanticClasses, textViewSynonyms, textViewSynonymsValue,
                                                                                            textViewTitle);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, with i still set to that lookup's ID;
        // getResourceName turns the int ID back into its resource name for the message.
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(i));
    }
}
