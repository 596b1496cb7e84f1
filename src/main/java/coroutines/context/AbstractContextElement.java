/*
 * Base for a context element that is itself a one-element context. Lookup and removal act only
 * when the given key equals this element's key. The plus method merges through the shared
 * combining routine, and fold calls the operation once, with the initial value and this element.
 */
package coroutines.context;

import functions.Function2;

import jvm.Intrinsics;

public abstract class AbstractContextElement implements CoroutineContext.Element {
    public final CoroutineContext.ElementKey<?> key;

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Each element of the argument is folded onto this element, so an element with the same
        // key replaces this one.
        return CoroutineContext.PlusImpl.plusImpl(this, context);
    }

    public AbstractContextElement(CoroutineContext.ElementKey<?> key) {
        this.key = key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.ElementKey<?> elementKey) {
        return CoroutineContext.Element.ElementOps.minusKeyElement(this, elementKey);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.ElementKey<E> elementKey) {
        return CoroutineContext.Element.ElementOps.getElement(this, elementKey);
    }

    @Override
    public final CoroutineContext.ElementKey<?> getKey() {
        return this.key;
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return operation.invoke(initial, this);
    }
}
