/*
 * Injection contract the generated fragment component is cast to; it fills a
 * DeleteDialogFragment's dependencies.
 */
package app.dialog.injection;

import com.pritatia.appm.ui.history.dialog.DeleteDialogFragment;

public interface DeleteDialogInjector {
    void injectFragment(DeleteDialogFragment deleteDialogFragment);
}
