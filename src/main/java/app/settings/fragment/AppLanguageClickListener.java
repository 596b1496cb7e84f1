package app.settings.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.settings.SettingsFragment;

import app.ui.util.NavigationKt;

/**
 * The settings screen's app-language row: opens the app language screen with search = true
 * (the same as app.dialog.ExitYesClickListener kind 6, without the other screens that class needs).
 */
public final class AppLanguageClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public AppLanguageClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Bundle bundle = new Bundle();
        // The app language screen reads "search" from this bundle.
        bundle.putBoolean("search", true);
        // Navigation goes through the helper with no NavOptions; the argument 12 is passed as it
        // stands.
        NavigationKt.navigateToDestinationSafely(NavHostFragment.findNavController(fragment),
                R.id.action_to_appLanguage, bundle, null, 12);
    }
}
