/*
 * The hook the dialog base calls once on its generated component.
 */
package app.suggest;

import com.pritatia.appm.ui.dialog.RateAppDialogFragment;

public interface RateAppDialogEntryPoint {

    public void injectRateAppDialog(RateAppDialogFragment dialog);
}
