/*
 * Click listener for the output area. Action 0 hands the output text to a coroutine run in the
 * view model's scope. Any other action shares the output through a lifecycle-bound coroutine when
 * sharing is allowed, and logs "share_output".
 */
package app.translator.callbacks;

import android.view.View;

import app.common.ViewModelScopes;
import app.ui.util.FragmentKt;
import com.pritatia.appm.ui.translator.TranslatorFragment;
import com.pritatia.appm.ui.translator.TranslatorViewModel;

public final class OutputTranslateShareClickListener implements View.OnClickListener {
    // selects which of the two click handlers this instance runs
    public final int action;
    public final TranslatorFragment fragment;

    public OutputTranslateShareClickListener(TranslatorFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // The text is captured now, so later changes to the output view don't change what
                // the coroutine receives.
                String text = this.fragment.getBinding().textViewOutput.getText().toString();
                TranslatorViewModel model = this.fragment.getViewModel();
                ViewModelScopes.launch(model, new OutputTextCoroutine(model, text, null));
                return;
            }
            default: {
                // When sharing is not allowed, the click is a silent no-op with no log event.
                if (this.fragment.canShare) {
                    String text = this.fragment.getBinding().textViewOutput.getText().toString();
                    FragmentKt.launchInLifecycle(this.fragment, new ShareTextCoroutine(text, this.fragment, null));
                    this.fragment.getViewModel().logEvent(null, "share_output");
                }
                return;
            }
        }
    }
}
