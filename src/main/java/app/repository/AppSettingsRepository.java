package app.repository;

import kotlin.Result;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Display settings; persist chooses whether a size change is stored.
 */
public interface AppSettingsRepository {
    FavouriteItemsFlow getDisplaySettings();

    Object resetDisplay(Continuation<? super Result<Unit>> continuation);
    Object setDisplaySize(int size, boolean persist, Continuation<? super Result<Unit>> continuation);

    Object setFontSize(int size, boolean persist, Continuation<? super Result<Unit>> continuation);
}
