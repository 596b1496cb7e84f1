/*
 * One click listener class for two MainFragment views, chosen by the type given at construction.
 * Type 0 passes the clicked view and the nav controller to navigateToTab. Any other type launches
 * a HeaderRightDialogCoroutine in the fragment's lifecycle scope.
 */
package app.ui.main;

import android.view.View;

import androidx.navigation.NavController;

import com.pritatia.appm.ui.main.MainFragment;

import app.ui.util.FragmentKt;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageClickListener implements View.OnClickListener {
    public final int type;
    public final MainFragment fragment;

    public LanguageClickListener(MainFragment mainFragment, int i) {
        this.type = i;
        this.fragment = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        // Switching on a stored type lets one class serve several views; any value other than 0,
        // including negatives, takes the dialog branch.
        switch (this.type) {
            case 0:
                int i = MainFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                MainFragment mainFragment = this.fragment;
                NavController navController = mainFragment.getNavController();
                Intrinsics.checkNotNullExpressionValue(view, "it");
                mainFragment.navigateToTab(view, navController);
                return;
            default:
                int i2 = MainFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                FragmentKt.launchLifecycleScope(this.fragment, new HeaderRightDialogCoroutine(this.fragment, null));
                return;
        }
    }
}
