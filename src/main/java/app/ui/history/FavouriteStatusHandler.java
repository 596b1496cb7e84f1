/*
 * Function reference bound to a HistoryFragment that shows a toast when an item's favourite status
 * changes: true shows the marked-as-favourite string, false shows the removed-from-favourites
 * string.
 */
package app.ui.history;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.history.HistoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

public final class FavouriteStatusHandler extends FunctionReference implements Function1 {

    @Override
    public Object invoke(Object obj) {

        // The cast unboxes a Boolean, so a null argument throws here.
        boolean z = (boolean) obj;
        HistoryFragment historyFragment = (HistoryFragment) this.receiver;
        int i = HistoryFragment.DEFAULT_INDEX;
        historyFragment.getClass();
        app.ui.util.FragmentKt.showToastResource(historyFragment, z ? R.string.item_marked_as_favourite : R.string.item_removed_from_favourites);
        return Unit.INSTANCE;
    }

    public FavouriteStatusHandler(Object obj) {
        super(1, obj, HistoryFragment.class, "onFavouriteStatusChanged", "onFavouriteStatusChanged(Z)V", 0);
    }
}
