/*
 * Function reference bound to a HistoryFragment that renders a history list. A non-empty list is
 * copied, prefixed with a header History entry and submitted to the fragment's adapter, while an
 * empty list is submitted unchanged. Each time, the binding's empty view is then attached to the
 * recycler view.
 */
package app.ui.history;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.data.model.History;
import app.search2.HistoryAdapter;
import app.binding.FragmentHistoryBinding;

import com.pritatia.appm.ui.history.HistoryFragment;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryResultHandler extends FunctionReference implements Function1 {
    public HistoryResultHandler(HistoryFragment historyFragment) {
        super(1, historyFragment, HistoryFragment.class, "handleHistoryResult", "handleHistoryResult(Ljava/util/List;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        List<History> list = (List<History>) obj;
        Intrinsics.checkNotNullParameter(list, "p0");
        HistoryFragment historyFragment = (HistoryFragment) this.receiver;
        int i = HistoryFragment.DEFAULT_INDEX;
        historyFragment.getClass();
        List<History> list2 = list;
        if (!list.isEmpty()) {
            // Header entry at the top, carrying the number of history items.
            List<History> arrayList = CollectionsKt.toMutableList((Collection<History>) list);
            list2 = arrayList;
            // Size is taken before the header is added, so three items give a count of 3, not 4.
            int size = arrayList.size();
            // The header uses id -1 and empty text fields; only the final count argument carries
            // data.
            arrayList.add(0, new History(-1, History.HistoryType.TEXT, "", "", "", "",
                    "",  "",
                    "", false,
                    null, true, size));
        }
        ((HistoryAdapter) historyFragment.adapter.getValue()).submitList(list2);
        FragmentHistoryBinding binding = historyFragment.getBinding();
        LinearLayoutCompat emptyView = historyFragment.getBinding().emptyView.root;
        binding.recyclerView.setEmptyView(emptyView);
        return Unit.INSTANCE;
    }
}
