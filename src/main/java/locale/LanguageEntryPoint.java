package locale;

import com.pritatia.appm.ui.settings.language.AppLanguageFragment;

/**
 * Implemented by the fragment component; sets the injected members of the app language screen.
 */
public interface LanguageEntryPoint {
    /**
     * Called at most once per fragment instance, from ViewBindingFragment.inject.
     */
    void injectAppLanguageFragment(AppLanguageFragment appLanguageFragment);
}
