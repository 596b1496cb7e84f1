package nav;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavBackStackEntry;

import com.pritatia.appm.ui.main.MainFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A bottom tab picked again while its screen is shown: the screen is told through its entry's
 * "same_menu_clicked" (Bundle with the item id), which the camera and translator screens read.
 * kind names the screen that owns the bottom bar (3 = MainFragment, the only one).
 */
public final class NavItemCallback extends Lambda<Unit> implements Function1<MenuItem, Unit> {
    public final int kind;
    public final MainFragment fragment;

    public NavItemCallback(int kind, MainFragment fragment) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(MenuItem item) {
        NavBackStackEntry entry = fragment.getNavController().getCurrentBackStackEntry();
        // With no current entry nothing is sent, and the tap is still handled.
        if (entry != null) {
            // The key must match the one the camera and translator screens observe.
            MutableLiveData<Bundle> liveData = entry.getSavedStateHandle().getLiveData("same_menu_clicked");
            // A new Bundle per tap, so an observer that kept the previous value never sees it
            // change.
            Bundle bundle = new Bundle(1);
            bundle.putInt("id", item.getItemId());
            liveData.setValue(bundle);
        }
        return Unit.INSTANCE;
    }
}
