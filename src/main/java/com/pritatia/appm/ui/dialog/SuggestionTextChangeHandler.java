/*
 * Reacts to edits in the free-text row: the edited Suggestion becomes the fragment's
 * selectedSuggestion, and the save button is shown or hidden depending on the new text.
 */
package com.pritatia.appm.ui.dialog;

import app.binding.SuggestionDialogBinding;

import app.data.model.Suggestion;

import android.view.View;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SuggestionTextChangeHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        // The pair's first value is cast to Suggestion below, so any other type fails at that
        // cast.
        Pair pair = (Pair) p0;
        Intrinsics.checkNotNullParameter(pair, "p0");
        SuggestionDialogFragment suggestionDialogFragment = (SuggestionDialogFragment) this.receiver;
        Suggestion selected = suggestionDialogFragment.selectedSuggestion;
        Object first = pair.getFirst();
        if (!Intrinsics.areEqual(selected, first)) {
            // The selection is only replaced when it differs, so typing into the row that is
            // already selected leaves the reference unchanged.
            suggestionDialogFragment.selectedSuggestion = (Suggestion) first;
        }
        View buttonSave = ((SuggestionDialogBinding) suggestionDialogFragment.getBinding()).buttonSave;
        Intrinsics.checkNotNullExpressionValue(buttonSave, "binding.buttonSave");
        // 0 is View.VISIBLE and 8 is View.GONE. The save button shows only while kotlin.text.StringsKt.isBlank is
        // false for the current text.
        buttonSave.setVisibility(!kotlin.text.StringsKt.isBlank(((Suggestion) first).text) ? 0 : 8);
        return Unit.INSTANCE;
    }

    public SuggestionTextChangeHandler(SuggestionDialogFragment fragment) {
        // Binds this reference to the fragment as receiver with arity 1; the strings only describe
        // the reference.
        super(1, fragment, SuggestionDialogFragment.class, "afterTextChanged", "afterTextChanged(Lkotlin/Pair;)V", 0);
    }
}
