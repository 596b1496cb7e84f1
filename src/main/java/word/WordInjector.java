package word;

import com.pritatia.appm.ui.favourites.dialog.UnfavouriteAllDialogFragment;

/**
 * Implemented by the fragment component; sets the injected members of the unfavourite-all dialog.
 */
public interface WordInjector {
    /**
     * BaseBindingDialogFragment calls this once, on the first attach.
     */
    void injectUnfavouriteAllDialogFragment(UnfavouriteAllDialogFragment unfavouriteAllDialogFragment);
}
