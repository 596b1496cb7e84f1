package app.search2;

import java.util.List;

import app.data.model.History;

/**
 * The list a HistorySearchFilter searches: all the items it was given, and the rows it shows.
 */
public interface SearchOwner {
    /** Every item given to the list, before any search. */
    List<History> getItems();

    /** Shows these rows (the result of a search) without changing the full list. */
    void updateItems(List<History> shown);
}
