package handlers;

import app.ui.main.LowercaseQueryHandler;
import com.pritatia.appm.ui.main.MainFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The name MainFragment gives the search query handling (messageEvent = searchQuery): hands over to app.ui.main.LowercaseQueryHandler. */
public final class MessageHandler extends Lambda implements Function1 {
    public final LowercaseQueryHandler handler;

    public MessageHandler(MainFragment fragment) {
        super(1);
        // Built once, bound to this fragment; each query value is passed on unchanged and the
        // inner handler's result returned.
        this.handler = new LowercaseQueryHandler(fragment);
    }

    @Override
    public Object invoke(Object value) {
        return handler.invoke(value);
    }
}
