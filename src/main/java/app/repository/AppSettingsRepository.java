package app.repository;

import app.data.model.Favourite;
import java.util.List;
import kotlinx.coroutines.flow.Flow;
import kotlin.Result;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Display settings; persist chooses whether a size change is stored.
 */
public interface AppSettingsRepository {
    Flow<List<Favourite>> getDisplaySettings();

    Object resetDisplay(Continuation<? super Result<Unit>> continuation);
    Object setDisplaySize(int size, boolean persist, Continuation<? super Result<Unit>> continuation);

    Object setFontSize(int size, boolean persist, Continuation<? super Result<Unit>> continuation);

    /** The favourites of both tables, translations first (the implementation's own name of getDisplaySettings). */
    Flow<List<Favourite>> favouriteItems();

    /** Clears the favourite mark in both tables (the implementation's name of resetDisplay). */
    Object unfavouriteAll(Continuation<? super Result<Unit>> continuation);

    /** Sets the favourite mark of one dictionary word (the implementation's name of setFontSize). */
    Object updateDictionaryFavourite(int id, boolean favourite, Continuation<? super Result<Unit>> continuation);

    /** Sets the favourite mark of one history entry (the implementation's name of setDisplaySize). */
    Object updateHistoryFavourite(int id, boolean favourite, Continuation<? super Result<Unit>> continuation);
}
