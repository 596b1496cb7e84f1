/*
 * Defines an immutable, keyed collection of elements. Each element is also a one-entry context.
 * Lookup and removal go by key, and fold walks the elements. Combining two contexts folds the
 * right one's elements into the left one. Each added element replaces any element with the same
 * key, and an interceptor, if present, ends up as the left entry of the outermost pair.
 */
package coroutines.context;

import functions.Function2;

import jvm.Intrinsics;
import jvm.Lambda;

public interface CoroutineContext {
    CoroutineContext minusKey(ElementKey<?> elementKey);

    <E extends Element> E get(ElementKey<E> elementKey);

    <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation);

    CoroutineContext plus(CoroutineContext object);

    final class PlusImpl {
        public static CoroutineContext plusImpl(CoroutineContext coroutineContext, CoroutineContext coroutineContext2) {
            Intrinsics.checkNotNullParameter(coroutineContext2, "context");
            CoroutineContext this$0;
            // Adding the empty context returns the left side unchanged and skips the fold
            // entirely.
            if (coroutineContext2 == EmptyCoroutineContext.INSTANCE) {
                this$0 = coroutineContext;
            } else {
                this$0 = (CoroutineContext) coroutineContext2.fold(coroutineContext, PlusFold.INSTANCE);
            }
            return this$0;
        }

        public static final class PlusFold extends Lambda implements Function2 {
            public static final PlusFold INSTANCE = new PlusFold();

            public PlusFold() {
                super(2);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                // Adds the element to the accumulated context, keeping any interceptor in the outer pair
                CoroutineContext context;
                CoroutineContext corContext = (CoroutineContext) obj;
                Element element = (Element) obj2;
                Intrinsics.checkNotNullParameter(corContext, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                CoroutineContext.ElementKey<?> key = element.getKey();
                // Removing the key first makes a new element replace an existing one with that key
                // instead of sitting beside it.
                CoroutineContext minusKeyContext = corContext.minusKey(key);
                // If nothing else remains, the element alone is the result; for example, adding A
                // with key K to a context holding only another K element yields just A.
                if (minusKeyContext == EmptyCoroutineContext.INSTANCE) {
                    context = element;
                } else {
                    int defaultPriority = ContinuationInterceptor.defaultPriority;
                    ContinuationInterceptor.ContinuationInterceptorKey key2 = ContinuationInterceptor.ContinuationInterceptorKey.INSTANCE;
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) minusKeyContext.get(key2);
                    // Without an interceptor, the new element goes in front of the remainder as a
                    // pair.
                    if (interceptor == null) {
                        context = new ContextPair(element, minusKeyContext);
                    } else {
                        CoroutineContext leftOver = minusKeyContext.minusKey(key2);
                        if (leftOver == EmptyCoroutineContext.INSTANCE) {
                            context = new ContextPair(interceptor, element);
                        } else {
                            context = new ContextPair(interceptor, new ContextPair(element, leftOver));
                        }
                    }
                }
                return context;
            }
        }
    }

    interface ElementKey<E extends Element> {
    }

    interface Element extends CoroutineContext {
        ElementKey<?> getKey();

        @Override
        <E extends Element> E get(ElementKey<E> elementKey);

        final class ElementOps {
            public static <E extends Element> E getElement(Element $receiver, ElementKey<E> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                // Keys are compared for equality, so a single element answers only for its own key
                // and gives null for every other key.
                if (Intrinsics.areEqual($receiver.getKey(), key)) {
                    return (E) $receiver;
                }
                return null;
            }

            public static CoroutineContext minusKeyElement(Element $receiver, ElementKey<?> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                // Removing its own key leaves the empty context; any other key leaves the element
                // unchanged.
                return (Intrinsics.areEqual($receiver.getKey(), key) ? EmptyCoroutineContext.INSTANCE : $receiver);
            }
        }
    }
}
