/*
 * Function that pushes each new language list into the languages dialog's adapter, returning Unit.
 */
package languages.dialog;

import app.ui.language.LanguageListAdapter;

import com.pritatia.appm.ui.main.dialog.LanguagesDialogFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;


public final class LanguagesListObserver extends Lambda implements Function1 {
    public final LanguagesDialogFragment fragment;

    public LanguagesListObserver(LanguagesDialogFragment languagesDialogFragment) {
        super(1);
        this.fragment = languagesDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // A null list fails here, before the adapter ever sees it.
        Intrinsics.checkNotNullParameter(list, "it");
        int i = LanguagesDialogFragment.requestCode;
        // The list goes to the adapter with null as the second argument, so, unlike
        // SelectLanguageListObserver, nothing follows the submit.
        LanguagesDialogFragment fragment = this.fragment;
        ((LanguageListAdapter) fragment.adapter.getValue()).submitList(list, null);
        return Unit.INSTANCE;
    }
}
