/*
 * Key for a subtype of a base element type. It holds a function that tries to cast an element to
 * the subtype, and the root key of the chain.
 */
package coroutines.context;

import functions.Function1;

import jvm.Intrinsics;

public abstract class TypeKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.ElementKey<E> {
    public final Function1<CoroutineContext.Element, E> tryCast;
    public final CoroutineContext.ElementKey<?> topmostKey;

    public TypeKey(CoroutineContext.ElementKey<B> baseKey, Function1<? super CoroutineContext.Element, ? extends E> function1) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        this.tryCast = (Function1<CoroutineContext.Element, E>) (Function1) function1;
        // When the base is itself a TypeKey, its root is copied, so keys nested at any depth share
        // the same topmost key.
        this.topmostKey = baseKey instanceof TypeKey ? ((TypeKey) baseKey).topmostKey : baseKey;
    }
}
