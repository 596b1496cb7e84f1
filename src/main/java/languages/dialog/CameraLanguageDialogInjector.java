/*
 * Contract that the fragment component is cast to for injecting the camera language dialog.
 */
package languages.dialog;

import com.pritatia.appm.ui.main.dialog.CameraLanguageDialogFragment;

public interface CameraLanguageDialogInjector {
    void inject(CameraLanguageDialogFragment dialogFragment);
}
