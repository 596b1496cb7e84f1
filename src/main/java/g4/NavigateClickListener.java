package g4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.exit.ExitFragment;
import com.pritatia.appm.ui.exit.ExitViewModel;

import app.ui.util.NavigationKt;

/**
 * The exit screen's click listeners; kind selects the action and target must be what that kind
 * casts to: 2 (No) goes back on the NavController; 4 (conversation card) opens main with
 * navigate=communication; 3 (Yes) marks the app exited and finishes the activity of the ExitFragment.
 */
public final class NavigateClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NavigateClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 2:
                ((NavController) target).popBackStack();
                return;
            case 4: {
                Bundle bundle = new Bundle();
                bundle.putString("navigate", "communication");
                NavigationKt.navigateToId((NavController) target, R.id.action_to_mainFragment, bundle, null, 12);
                return;
            }
            default: {
                ExitFragment fragment = (ExitFragment) target;
                ((ExitViewModel) fragment.viewModel.getValue()).exitState.appExited = true;
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        }
    }
}
