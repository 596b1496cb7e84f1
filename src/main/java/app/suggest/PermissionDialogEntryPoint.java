/*
 * The hook the dialog base calls once on its generated component.
 */
package app.suggest;

import com.pritatia.appm.ui.dialog.PermissionDialogFragment;

public interface PermissionDialogEntryPoint {

    public void injectPermissionDialog(PermissionDialogFragment dialog);
}
