/*
 * One-argument function that receives a list and submits it to the held PrileTraDialogFragment's
 * ItemAdapter, which diffs it against the current list.
 */
package priletra;

import adapter.ItemAdapter;

import androidx.recyclerview.widget.ListAdapter;


import com.pritatia.appm.ui.main.dialog.dictionary.PrileTraDialogFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LanguagesListObserver extends Lambda implements Function1 {
    /**
     * Gives access to the adapter through its adapter$delegate field.
     */
    public final PrileTraDialogFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // A null list fails here before the adapter is touched.
        Intrinsics.checkNotNullParameter(list, "it");
        int i = PrileTraDialogFragment.DEFAULT_POSITION;
        PrileTraDialogFragment fragment = this.fragment;
        // getValue() on the delegate yields the adapter instance shared with the fragment.
        ListAdapter itemAdapter = (ItemAdapter) fragment.adapter$delegate.getValue();
        // No commit callback is passed, so nothing waits for the diff to be committed.
        Runnable listCommitCallback = null;
        // ListAdapter computes the diff off the main thread and dispatches updates afterwards.
        // Submitting the same list instance again does nothing.
        itemAdapter.submitList(list, listCommitCallback);
        return Unit.INSTANCE;
    }

    public LanguagesListObserver(PrileTraDialogFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
