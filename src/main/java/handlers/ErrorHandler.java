package handlers;

import app.ui.main.ReviewErrorHandler;
import com.pritatia.appm.ui.main.MainFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The name MainFragment gives the review error handling (resultEvent errors): hands over to app.ui.main.ReviewErrorHandler. */
public final class ErrorHandler extends Lambda implements Function1 {
    public final ReviewErrorHandler handler;

    /**
     * Built once, bound to this fragment; every invocation forwards its value and returns the
     * inner handler's result.
     */
    public ErrorHandler(MainFragment fragment) {
        super(1);
        this.handler = new ReviewErrorHandler(fragment);
    }

    @Override
    public Object invoke(Object value) {
        return handler.invoke(value);
    }
}
