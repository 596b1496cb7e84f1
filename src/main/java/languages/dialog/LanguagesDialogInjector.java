/*
 * Contract that the fragment component is cast to for injecting the languages dialog.
 */
package languages.dialog;

public interface LanguagesDialogInjector {
    void injectLanguagesDialogFragment();
}
