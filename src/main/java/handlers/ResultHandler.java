package handlers;

import app.ui.main.ReviewResultHandler;
import com.pritatia.appm.ui.main.MainFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The name MainFragment gives the review success handling (resultEvent): hands over to app.ui.main.ReviewResultHandler. */
public final class ResultHandler extends Lambda implements Function0 {
    public final ReviewResultHandler handler;

    public ResultHandler(MainFragment fragment) {
        super(0);
        // Built once, bound to this fragment; each invocation takes no argument and returns the
        // inner handler's result.
        this.handler = new ReviewResultHandler(fragment);
    }

    @Override
    public Object invoke() {
        return handler.invoke();
    }
}
