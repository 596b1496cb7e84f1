/*
 * Handles a click in the language list of AppLanguageFragment. It clears the selection flag on a
 * copy of the adapter's current list, marks the clicked language as selected, and submits that
 * list back to the adapter. A LanguageSelectionTask is passed along to run once the new list is
 * committed.
 */
package com.pritatia.appm.ui.settings.language;

import androidx.recyclerview.widget.ListAdapter;

import app.data.model.Language;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import tasks.LanguageSelectionTask;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

/**
 * Forwards a click on a list item, given as a pair whose first element is the Language, to the
 * fragment.
 */
public final class LanguageClickHandler
        extends FunctionReference implements Function1 {
    public LanguageClickHandler(AppLanguageFragment fragment) {
        super(1, fragment, AppLanguageFragment.class, "onLanguageClicked", "onLanguageClicked(Lkotlin/Pair;)V", 0);
    }

    @Override
    public final Object invoke(Object clicked) {
        Pair p0 = (Pair)clicked;
        Intrinsics.checkNotNullParameter(p0, "p0");
        AppLanguageFragment fragment = (AppLanguageFragment)this.receiver;
        int defaultIndex = AppLanguageFragment.DEFAULT_INDEX;
        List currentList = fragment.getAdapter().getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "adapter.currentList");
        // The copy holds the same Language objects as the current list, so the flags set below
        // change the very items the adapter already holds.
        List languages = CollectionsKt.toMutableList((Collection)currentList);
        Iterator iterator = languages.iterator();

        while(iterator.hasNext()) {
            ((Language)iterator.next()).isSelected = false;
        }

        // Runs after the loop so that the clicked language's flag is not cleared again.
        LanguageSelectionTask.languageOf(p0).isSelected = true;
        ListAdapter adapter = fragment.getAdapter();
        LanguageSelectionTask selectionTask = new LanguageSelectionTask(fragment, 7, p0);
        adapter.submitList(languages, selectionTask);
        return Unit.INSTANCE;
    }
}
