/*
 * Checks that the history adapter's filter keeps the header row and, with case ignored, keeps rows
 * whose source or translation matches the query, and that an empty query shows the full list
 * again.
 */
package app.search2;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import app.data.model.History;
import kotlin.Unit;

/** The history search: the header stays, rows match on source or translation, case ignored. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HistorySearchFilterTest {
    private static History row(int id, String source, String result) {
        return new History(id, History.HistoryType.TEXT, "en_us", "English", "", "es_es", "Spanish", source, result, false, null);
    }

    @Test
    public void searchKeepsHeaderAndMatchesSourceOrResult() {
        // The four callbacks are Kotlin function types, so from Java each lambda must return
        // Unit.INSTANCE.
        HistoryAdapter adapter = new HistoryAdapter(p -> Unit.INSTANCE, () -> Unit.INSTANCE, p -> Unit.INSTANCE, p -> Unit.INSTANCE);
        History header = new History(-1, History.HistoryType.TEXT, "", "", "", "", "", "", "", false, null, true, 2);
        History hello = row(1, "Hello", "Hola");
        History cat = row(2, "cat", "gato");
        adapter.submitList(Arrays.asList(header, hello, cat));
        HistorySearchFilter filter = (HistorySearchFilter) adapter.getFilter();

        // performFiltering and publishResults are called directly, in the order Filter would run
        // them, so the result is in adapter.shown at once instead of after a background filtering
        // pass.
        filter.publishResults("HOL", filter.performFiltering("HOL"));
        assertEquals(Arrays.asList(header, hello), adapter.shown);
        assertEquals(HistoryAdapter.TYPE_HEADER, adapter.getItemViewType(0));

        filter.publishResults("", filter.performFiltering(""));
        assertEquals(Arrays.asList(header, hello, cat), adapter.shown);
    }
}
