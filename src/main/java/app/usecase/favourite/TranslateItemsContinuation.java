package app.usecase.favourite;

import app.data.model.Favourite;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Suspend state for GetFavouriteItems.translateFavouriteItems, holding the loop locals across its two
 * suspension points.
 */
@DebugMetadata(c = "com.pritatia.core.data.usecase.favourite.GetFavouriteItems", f = "GetFavouriteItems.kt", l = {39, 51}, m = "translateItems")
public final class TranslateItemsContinuation extends ContinuationImpl {

    public Object result;
    public final GetFavouriteItems getFavouriteItems;
    public int label;
    public GetFavouriteItems instance;
    public Object value;
    public String text;
    public Object element;
    public Collection destination;
    public Iterator iterator;
    public Favourite favourite;
    public Collection collection;

    public TranslateItemsContinuation(GetFavouriteItems getFavouritesUseCase, Continuation<? super TranslateItemsContinuation> continuation) {
        super((Continuation) continuation);
        this.getFavouriteItems = getFavouritesUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is kept in result for translateFavouriteItems to read back.
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, so translateFavouriteItems reuses it
        // instead of making a new one.
        this.label |= 0x80000000;
        return this.getFavouriteItems.translateFavouriteItems(null, this);
    }
}
