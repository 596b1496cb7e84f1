package app.search2;

/** Called when the header's "delete all" is clicked. */
public interface DeleteAllListener {
    /**
     * No row or position is passed; the action covers the whole list.
     */
    void onDeleteAllClicked();
}
