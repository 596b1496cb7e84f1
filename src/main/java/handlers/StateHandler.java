package handlers;

import app.ui.main.SearchResultHandler;
import com.pritatia.appm.ui.main.MainFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The name MainFragment gives the dictionary suggestions handling (stateData = searchResults): hands over to app.ui.main.SearchResultHandler. */
public final class StateHandler extends Lambda implements Function1 {
    public final SearchResultHandler handler;

    public StateHandler(MainFragment fragment) {
        super(1);
        // Built once, bound to this fragment; every search-results value goes to it unchanged and
        // its result is returned.
        this.handler = new SearchResultHandler(fragment);
    }

    @Override
    public Object invoke(Object value) {
        return handler.invoke(value);
    }
}
