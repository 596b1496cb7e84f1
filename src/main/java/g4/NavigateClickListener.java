package g4;

import android.view.View;

import androidx.navigation.NavController;

/**
 * The exit screen's "No" (kind 2): goes back on the NavController it is given.
 */
public final class NavigateClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NavigateClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * target must be a NavController, or the click throws ClassCastException.
     */
    @Override
    public final void onClick(View v) {
        ((NavController) target).popBackStack();
    }
}
