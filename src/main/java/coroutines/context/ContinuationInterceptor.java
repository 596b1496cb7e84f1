/*
 * Context element that wraps continuations and later releases wrapped ones. A context finds it
 * through the single shared key instance, and its default priority is zero.
 */
package coroutines.context;

import continuations.ContinuationImpl;
import dispatch.InterceptedContinuation;

public interface ContinuationInterceptor extends CoroutineContext.Element {
    InterceptedContinuation interceptContinuation(ContinuationImpl continuationImpl);

    void releaseInterceptedContinuation(Continuation<?> continuation);

    public static final int defaultPriority = beginDefaultPriority();

    static int beginDefaultPriority() {
        return 0;
    }

    public static final class ContinuationInterceptorKey implements CoroutineContext.ElementKey<ContinuationInterceptor> {
        public static final ContinuationInterceptorKey INSTANCE = new ContinuationInterceptorKey();
    }
}
