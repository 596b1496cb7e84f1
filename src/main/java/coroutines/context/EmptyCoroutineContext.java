/*
 * Context with no elements, shared as one instance. Lookups return null, removal returns itself,
 * fold returns the initial value without calling the operation, and adding any context returns
 * that context.
 */
package coroutines.context;

import functions.Function2;

import jvm.Intrinsics;

import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final CoroutineContext minusKey(CoroutineContext.ElementKey<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.ElementKey<E> elementKey) {
        Intrinsics.checkNotNullParameter(elementKey, "key");
        return null;
    }

    @Override
    public final int hashCode() {
        // Equality is inherited from Object, and every use goes through the single instance, so a
        // constant hash stays consistent with it.
        return 0;
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return initial;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
