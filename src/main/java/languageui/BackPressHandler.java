/*
 * A one-argument Kotlin function object held by the app-language screen; it ignores its argument
 * and returns Unit.
 */
package languageui;

import com.pritatia.appm.ui.settings.language.AppLanguageFragment;

import collect.proto.FragmentNavigation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Leaves the app-language screen when the host reports "on_back_pressed". */
public final class BackPressHandler extends Lambda implements Function1 {
    public final AppLanguageFragment fragment;

    public BackPressHandler(AppLanguageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object result) {
        // The result Bundle's contents are not read; any result triggers leaving the screen.
        FragmentNavigation.findNavController(fragment).navigateUp();
        return Unit.INSTANCE;
    }
}
