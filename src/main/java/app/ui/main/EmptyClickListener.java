/*
 * Click listener with no effect. ProgressBarHandler sets it on the progress overlay so that taps
 * are consumed by the overlay.
 */
package app.ui.main;

import android.view.View;

import com.pritatia.appm.ui.main.MainFragment;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int i = MainFragment.DEFAULT_TAB_INDEX;
    }
}
