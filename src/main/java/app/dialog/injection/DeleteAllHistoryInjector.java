/*
 * Injection contract the generated fragment component is cast to; it fills a
 * DeleteAllHistoryDialogFragment's dependencies.
 */
package app.dialog.injection;

import com.pritatia.appm.ui.history.dialog.DeleteAllHistoryDialogFragment;

public interface DeleteAllHistoryInjector {
    void injectFragment(DeleteAllHistoryDialogFragment deleteAllHistoryDialogFragment);
}
