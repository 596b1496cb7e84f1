/*
 * Provider that reads its context, scheduler, event store and clock providers on every get and
 * builds a new e8.d_2 from the first three.
 */
package d8;

import android.content.Context;

import e8.e_2;

/**
 * Creates e8.d_2 from the values of its providers.
 */
public final class d_2 implements a8.b_2 {
    public final uf.a_2<Context> a;
    public final uf.a_2<f8.d_2> b;
    public final uf.a_2<e_2> c;
    public final uf.a_2<h8.a_2> d;

    @Override
    public final Object get() {
        Context context = a.get();
        f8.d_2 scheduler = b.get();
        e_2 eventStore = c.get();
        h8.a_2 clock = d.get();
        return new e8.d_2(context, scheduler, eventStore);
    }

    /**
     * The event store provider arrives typed as c_2, while the clock provider is always the
     * h8.c_2.a_2.a instance.
     */
    public d_2(uf.a_2 contextProvider, uf.a_2 schedulerProvider, c_2 eventStoreProvider) {
        h8.c_2 clockProvider = h8.c_2.a_2.a;
        a = contextProvider;
        this.b = schedulerProvider;
        c = eventStoreProvider;
        d = clockProvider;
    }
}
