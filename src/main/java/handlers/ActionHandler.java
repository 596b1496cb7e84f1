package handlers;

import androidx.lifecycle.Observer;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.main.MainFragment;

/**
 * MainViewModel.actionEvent: the review gate allows asking, so the rate-app dialog is opened in the
 * inner graph; its answer comes back under "rate_app" (RateAppResultHandler).
 */
public final class ActionHandler implements Observer<Object> {
    public final MainFragment fragment;

    public ActionHandler(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        // The emitted value is not read; every emission opens the rate-app dialog again through
        // the fragment's NavController.
        fragment.getNavController().navigate(R.id.rateAppDialogFragment);
    }
}
