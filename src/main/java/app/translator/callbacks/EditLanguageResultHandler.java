/*
 * Handles a fragment result bundle for the translator screen. When its "edit" flag is set, it
 * opens the source-language picker through the fragment's navigation controller, passing the
 * picker title, the "from" side, search turned on and a non-camera origin.
 */
package app.translator.callbacks;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.util.NavigationKt;
import com.pritatia.appm.R;
import com.pritatia.appm.ui.translator.TranslatorFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EditLanguageResultHandler extends FunctionReferenceImpl implements Function1 {
    public EditLanguageResultHandler(Object fragment) {
        // Arity 1 takes the result bundle; the receiver, owner, name and signature identify this
        // bound reference, while the work itself is done in invoke.
        super(1, fragment, TranslatorFragment.class, "handleEditLanguageFromResult", "handleEditLanguageFromResult(Landroid/os/Bundle;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Bundle p0 = (Bundle) obj;
        TranslatorFragment tf = (TranslatorFragment) this.receiver;
        // A missing "edit" key reads as false, so such a bundle does nothing.
        if (p0.getBoolean("edit")) {
            NavController navController = NavHostFragment.findNavController(tf);
            String title = tf.getString(R.string.translate_from);
            Bundle args = new Bundle();
            args.putString("title", title);
            args.putString("type", "from");
            args.putBoolean("search", true);
            args.putBoolean("from_camera", false);
            NavigationKt.navigateSafelyWithDefaults(navController, R.id.action_to_ralbeVia, args, null, 12);
        }
        return Unit.INSTANCE;
    }
}
