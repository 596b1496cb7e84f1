/*
 * Handles a tap on a suggestion row for the fragment passed in as its receiver. It clears the
 * selected flag on every selected item, flags the tapped item, and notifies the adapter about each
 * changed row, because the Suggestion objects in the current list are changed in place and no new
 * list is submitted. Then, if the selection changed, it either sends the result straight away or,
 * for an empty free-text row, focuses that row's field and asks for the keyboard.
 */
package com.pritatia.appm.ui.dialog;

import app.binding.SuggestionDialogBinding;

import app.data.model.Suggestion;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pritatia.appm.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Row click handler. The pair's first value is the clicked Suggestion; the second is its
 * adapter position.
 */
public final class SuggestionItemClickHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        // A non-Pair argument would fail this cast; a null one fails the check below.
        Pair pair = (Pair) p0;
        Intrinsics.checkNotNullParameter(pair, "p0");
        SuggestionDialogFragment suggestionDialogFragment = (SuggestionDialogFragment) this.receiver;
        // Selected items are collected in a first pass and changed in a second one, so the list
        // being scanned is not changed while it is read.
        List<Suggestion> currentList = suggestionDialogFragment.getAdapter().getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "adapter.currentList");
        ArrayList<Suggestion> selectedItems = new ArrayList<>();
        for (Suggestion item : currentList) {
            if (item.isSelected) {
                selectedItems.add(item);
            }
        }
        // Clear the previous selection before marking the clicked item.
        for (Suggestion item : selectedItems) {
            // The index is looked up again in the adapter's current list for each item. The bounds
            // check keeps notifyItemRangeChanged within 0 to getItemCount()-1.
            int indexOf = suggestionDialogFragment.getAdapter().getCurrentList().indexOf(item);
            // Changed in place on the object the adapter holds, so the notify call below is what
            // makes the row redraw.
            item.isSelected = false;
            if (indexOf >= 0 && indexOf < suggestionDialogFragment.getAdapter().getItemCount()) {
                suggestionDialogFragment.getAdapter().notifyItemRangeChanged(indexOf, 1, null);
            }
        }
        Object first = pair.getFirst();
        Suggestion suggestionItem = (Suggestion) first;
        // The tapped item is flagged even if it was already selected. Tapping the selected row at
        // position 2 clears it in the loop above, sets it again here, and notifies position 2
        // twice.
        suggestionItem.isSelected = true;
        RecyclerView.Adapter adapter = suggestionDialogFragment.getAdapter();
        Number position = (Number) pair.getSecond();
        // The position comes from the pair, not from indexOf, so it is the position the adapter
        // reported for the click.
        adapter.notifyItemRangeChanged(position.intValue(), 1, null);
        // Acts only when the selection changes. A plain suggestion sends the result at once. The
        // input row instead focuses its field and shows the keyboard, but only when kotlin.text.StringsKt.isBlank
        // holds for its text. Clicking the current selection again changes nothing further.
        if (!Intrinsics.areEqual(suggestionDialogFragment.selectedSuggestion, first)) {
            suggestionDialogFragment.selectedSuggestion = suggestionItem;
            // isEditable marks the free-text row that onViewCreated appends at the end of the
            // list.
            boolean isInput = suggestionItem.isEditable;
            if (!isInput) {
                suggestionDialogFragment.sendResult();
            } else if (isInput && kotlin.text.StringsKt.isBlank(suggestionItem.text)) {
                RecyclerView.LayoutManager layoutManager = ((SuggestionDialogBinding) suggestionDialogFragment.getBinding()).recyclerView.getLayoutManager();
                View findViewByPosition;
                EditText editText;
                // findViewByPosition returns null if the row is not laid out; editText then stays
                // null and no focus is requested.
                if (layoutManager != null && (findViewByPosition = layoutManager.findViewByPosition(position.intValue())) != null) {
                    editText = (EditText) findViewByPosition.findViewById(R.id.edit_text_suggestion);
                } else {
                    editText = null;
                }
                if (editText != null) {
                    editText.requestFocus();
                }
                Context context = suggestionDialogFragment.getContext();
                Object systemService;
                if (context != null) {
                    // "input_method" is Context.INPUT_METHOD_SERVICE. A null context leaves the
                    // manager null and skips showSoftInput.
                    systemService = context.getSystemService("input_method");
                } else {
                    systemService = null;
                }
                InputMethodManager inputMethodManager = null;
                if (systemService instanceof InputMethodManager) {
                    inputMethodManager = (InputMethodManager) systemService;
                }
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(editText, 0);
                }
            }
        }
        // Returns Unit because it implements Function1 for the adapter's callback.
        return Unit.INSTANCE;
    }

    public SuggestionItemClickHandler(SuggestionDialogFragment fragment) {
        // Binds this function reference to the given fragment as receiver with arity 1. The name
        // and signature strings only describe the reference.
        super(1, fragment, SuggestionDialogFragment.class, "onItemClicked", "onItemClicked(Lkotlin/Pair;)V", 0);
    }
}
