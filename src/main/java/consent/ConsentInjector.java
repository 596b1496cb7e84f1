package consent;

import com.pritatia.appm.ui.exit.ExitFragment;

/**
 * Implemented by the fragment component; sets the injected members of the exit screen.
 */
public interface ConsentInjector {
    /**
     * The fragment component implements this; it must run before the exit screen reads its
     * injected members.
     */
    void injectExitFragment(ExitFragment exitFragment);
}
