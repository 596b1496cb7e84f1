/*
 * A bound reference to FavouritesFragment.handleFavourites that displays a list of favourites. A
 * non-empty list is copied with a header item placed at its front, and the result goes to the
 * fragment's adapter. The empty-state container is then set as the recycler's empty view.
 */
package app.favourites;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.binding.FragmentFavouritesBinding;

import app.data.model.Favourite;

import app.ui.viewholder.FavouritesAdapter;

import com.pritatia.appm.ui.favourites.FavouritesFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.util.Collection;
import java.util.List;

public final class HandleFavouritesFunction extends FunctionReferenceImpl implements Function1 {
    public HandleFavouritesFunction(FavouritesFragment fragmentToBind) {
        super(1, (Object) fragmentToBind, FavouritesFragment.class, "handleFavourites", "handleFavourites(Ljava/util/List;)V", 0);
    }

    @Override
    public final Object invoke(Object object0) {
        List p1 = (List)object0;
        Intrinsics.checkNotNullParameter(p1, "p0");
        FavouritesFragment $this$handleFavourites$iv = (FavouritesFragment)this.receiver;
        $this$handleFavourites$iv.getClass();
        // An empty list is submitted unchanged, with no header item.
        List list1 = p1;
        if(!p1.isEmpty()) {
            // a header item is placed in front of a non-empty list
            List list2 = kotlin.collections.CollectionsKt.toMutableList(((Collection)list1));
            // The size is read before the insert, so it counts only the real items. For example,
            // three favourites give a header holding 3 and a submitted list of four.
            list2.add(0, new Favourite(Integer.valueOf(-1), true, list2.size(), null, null, 24));
            list1 = list2;
        }
        ((FavouritesAdapter) $this$handleFavourites$iv.adapter.getValue()).submitList(list1);
        FragmentFavouritesBinding v = (FragmentFavouritesBinding)$this$handleFavourites$iv.getBinding();
        LinearLayoutCompat emptyView = ((FragmentFavouritesBinding)$this$handleFavourites$iv.getBinding()).emptyViewContainer.root;
        // Set on every call, after the list has been submitted.
        v.recyclerViewFavourites.setEmptyView(emptyView);
        return Unit.INSTANCE;
    }
}
