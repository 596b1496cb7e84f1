package app.di;

import com.pritatia.appm.TranslatorApp;

/**
 * Injects the application; implemented by AppComponent and called once from TranslatorAppBase.onCreate.
 */
public interface ApplicationInjector {
    /**
     * Fills the application's injected fields; nothing is built or returned here.
     */
    void inject(TranslatorApp translatorApp);
}
