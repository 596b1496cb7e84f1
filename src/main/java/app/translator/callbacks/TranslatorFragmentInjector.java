package app.translator.callbacks;

/**
 * Implemented by the fragment component; HiltBaseFragment calls inject once per fragment, and the
 * component injects the fragment it was built for.
 */
public interface TranslatorFragmentInjector {
    /**
     * Takes no argument because the component already holds the fragment it injects.
     */
    void inject();
}
