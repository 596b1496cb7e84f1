package common;

import androidx.fragment.app.Fragment;

import app.ui.common.EventObserver;
import app.ui.util.FragmentKt;

/**
 * The names the dictionary screen registers its search-event observer by: FragmentKt's
 * observeSearchResult and removeSearchObserver (the main screen's "search" result).
 */
public final class EventObservers {
    private EventObservers() {
    }

    /**
     * Removal with unregister needs the same fragment and the same observer object that were
     * registered here.
     */
    public static void register(Fragment fragment, EventObserver observer) {
        FragmentKt.observeSearchResult(fragment, observer);
    }

    public static void unregister(Fragment fragment, EventObserver observer) {
        FragmentKt.removeSearchObserver(fragment, observer);
    }
}
