/*
 * Entry point through which a component injects a CommunicationActionsDialogFragment.
 */
package app.dialog;

import com.pritatia.appm.ui.communication.dialog.CommunicationActionsDialogFragment;

public interface CommunicationActionsInjector {

   void inject(CommunicationActionsDialogFragment fragment);

}
