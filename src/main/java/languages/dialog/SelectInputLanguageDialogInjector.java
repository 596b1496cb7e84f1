/*
 * Contract that the fragment component is cast to for injecting the input language dialog.
 */
package languages.dialog;

public interface SelectInputLanguageDialogInjector {
    void injectSelectInputLanguageDialogFragment();
}
