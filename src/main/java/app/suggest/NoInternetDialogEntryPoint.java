/*
 * The hook the dialog base calls once on its generated component.
 */
package app.suggest;

import com.pritatia.appm.ui.dialog.NoInternetDialogFragment;

public interface NoInternetDialogEntryPoint {

    public void injectNoInternetDialog(NoInternetDialogFragment dialog);
}
