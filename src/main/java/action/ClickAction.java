package action;

/** A click's action, run by ClickDispatcher for the kinds it has no case of. */
public interface ClickAction {
    /**
     * Takes no arguments, so whatever the action needs is held by the implementation.
     */
    void run();
}
