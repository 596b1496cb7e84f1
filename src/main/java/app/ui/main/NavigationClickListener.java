/*
 * Click listener shared by two MainFragment views, chosen by the type passed to the constructor.
 * Type 0 calls onActionClick; any other type launches a HeaderLeftDialogCoroutine in the
 * fragment's lifecycle scope.
 */
package app.ui.main;

import android.view.View;

import com.pritatia.appm.ui.main.MainFragment;

import app.ui.util.FragmentKt;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {
    public final int type;
    public final MainFragment fragment;

    public NavigationClickListener(MainFragment mainFragment, int i) {
        this.type = i;
        this.fragment = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int i = MainFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // The clicked view is not used in this branch.
                this.fragment.onActionClick();
                return;
            default:
                int i2 = MainFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                FragmentKt.launchLifecycleScope(this.fragment, new HeaderLeftDialogCoroutine(this.fragment, null));
                return;
        }
    }
}
