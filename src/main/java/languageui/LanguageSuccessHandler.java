package languageui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The app-language list's loading action: the screen has no progress view, so nothing is shown. */
public final class LanguageSuccessHandler extends Lambda implements Function0 {
    /**
     * One shared instance is enough, since invoking it does nothing and keeps no state.
     */
    public static final LanguageSuccessHandler INSTANCE = new LanguageSuccessHandler();

    public LanguageSuccessHandler() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
