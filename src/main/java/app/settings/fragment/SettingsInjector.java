/*
 * The component contract that HiltInjectedFragment casts to and calls once to inject
 * SettingsFragment.
 */
package app.settings.fragment;

public interface SettingsInjector {
    void inject();
}
