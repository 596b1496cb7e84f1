package app.ui.main;

import android.os.Bundle;

import com.pritatia.appm.ui.main.MainFragment;

import app.binding.MainBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Clicks the header view named by "type": "to" or "from"; "dictionary" opens the dictionary-language
 * dialog; any other value or null does nothing.
 */
public final class HeaderLanguageHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public HeaderLanguageHandler(Object obj) {
        super(1, obj, MainFragment.class, "handleHeaderLanguage", "handleHeaderLanguage(Landroid/os/Bundle;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle p0 = (Bundle) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        MainFragment mainFragment = (MainFragment) this.receiver;
        int i = MainFragment.DEFAULT_TAB_INDEX;
        mainFragment.getClass();
        String string = p0.getString("type");
        if (string != null) {
            // The dictionary screen's "English word" hint asks for the dictionary-language dialog.
            if (string.equals("dictionary")) {
                mainFragment.showDictionaryLanguageDialog();
                return Unit.INSTANCE;
            }
            // Hash switch from a string when; equals still runs, so hash collisions do not
            // misfire.
            int hashCode = string.hashCode();
            if (hashCode != 3151786) {
                if (hashCode == 3707 && string.equals("to")) {
                    ((MainBinding) mainFragment.getBinding()).toLanguageCard.performClick();
                }
            } else if (string.equals("from")) {
                ((MainBinding) mainFragment.getBinding()).fromLanguageView.performClick();
            }
        }
        return Unit.INSTANCE;
    }
}
