package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding for fragment_settings (built by SettingsFragment.inflateBinding): the ScrollView root,
 * the show-suggestion-dialog switch and the app-language row. checkShowSuggestion is the name the
 * settings helpers use for the same switch.
 */
public final class FragmentSettingsBinding implements ViewBinding {
    public final ScrollView rootView;
    public final SwitchMaterial switchSuggestionDialog;
    /**
     * Always the same object as switchSuggestionDialog. The constructor takes no separate argument
     * for it, so the two names can never point at different switches.
     */
    public final SwitchMaterial checkShowSuggestion;
    public final AppCompatTextView textViewLanguageSettings;

    /**
     * There is one switch argument, and both switch fields are set from it.
     */
    public FragmentSettingsBinding(ScrollView rootView, SwitchMaterial switchSuggestionDialog,
            AppCompatTextView textViewLanguageSettings) {
        this.rootView = rootView;
        this.switchSuggestionDialog = switchSuggestionDialog;
        this.checkShowSuggestion = switchSuggestionDialog;
        this.textViewLanguageSettings = textViewLanguageSettings;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
