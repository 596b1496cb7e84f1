/*
 * Click handler for CommunicationFragment with two behaviours picked by type. Type 0 opens the
 * ralbeVia screen, titled with R.string.translate_from and with type "from". Any other value sends
 * the input field's text to a translation coroutine in the view model's scope. Which coroutine
 * runs depends on the current state of the binding's layout.
 */
package communication;

import android.text.Editable;
import android.view.View;

import androidx.navigation.NavController;
import app.ui.util.NavigationKt;
import collect.proto.FragmentNavigation;
import com.pritatia.appm.R;
import com.pritatia.appm.ui.communication.CommunicationFragment;
import com.pritatia.appm.ui.communication.CommunicationViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class CommunicationClickListener implements View.OnClickListener {
    public final int type;
    public final CommunicationFragment fragment;

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0:
                int i = CommunicationFragment.UNUSED_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                NavController findNavController = FragmentNavigation.findNavController(this.fragment);
                String string = this.fragment.getString(R.string.translate_from);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.translate_from)");
                // HandleEditLanguageFromResultFunction does the same navigation when a result
                // Bundle has edit set to true.
                NavigationKt.navigateSafely(findNavController, FragmentNavigation.ralbeViaAction(string, "from"));
                return;
            default:
                int i2 = CommunicationFragment.UNUSED_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Editable text = this.fragment.getBinding().input.getText();
                if (text != null) {
                    String obj = text.toString();
                    if (obj != null) {
                        // Only the type_message_left and type_message_right layout states start a
                        // translation. In any other state the click does nothing, even when text
                        // has been entered.
                        if (this.fragment.getBinding().layout.getCurrentState() == R.id.type_message_left) {
                            CommunicationViewModel viewModel = this.fragment.getViewModel();
                            // The text is copied into an immutable String before the launch, so
                            // later edits to the field do not change what is translated.
                            FragmentNavigation.launchInViewModelScope(viewModel, new TranslateLeftAction(viewModel, obj, null));
                        } else if (this.fragment.getBinding().layout.getCurrentState() == R.id.type_message_right) {
                            CommunicationViewModel viewModel2 = this.fragment.getViewModel();
                            FragmentNavigation.launchInViewModelScope(viewModel2, new TranslateRightCoroutine(viewModel2, obj, null));
                        }
                    }
                }
                return;
        }
    }

    public CommunicationClickListener(CommunicationFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }
}
