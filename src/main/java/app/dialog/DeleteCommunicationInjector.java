package app.dialog;

import com.pritatia.appm.ui.communication.dialog.DeleteCommunicationDialogFragment;

/**
 * Entry point through which a component injects a DeleteCommunicationDialogFragment.
 */
public interface DeleteCommunicationInjector {

   void inject(DeleteCommunicationDialogFragment fragment);

}
