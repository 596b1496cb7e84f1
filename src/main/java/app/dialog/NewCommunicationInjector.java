/*
 * Entry point through which a component injects a NewCommunicationDialogFragment.
 */
package app.dialog;

import com.pritatia.appm.ui.communication.dialog.NewCommunicationDialogFragment;

public interface NewCommunicationInjector {

    void inject(NewCommunicationDialogFragment fragment);

}
