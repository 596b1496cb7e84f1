package privacy;

import com.pritatia.appm.ui.dictionary.dialog.SendReportDialogFragment;

/**
 * Implemented by the fragment component; sets the injected members of the send-report dialog.
 */
public interface PrivacyPolicyInjector {
    /**
     * Called at most once per dialog instance, from BaseDialogFragment's attach callbacks.
     */
    void injectSendReportDialogFragment(SendReportDialogFragment sendReportDialogFragment);
}
