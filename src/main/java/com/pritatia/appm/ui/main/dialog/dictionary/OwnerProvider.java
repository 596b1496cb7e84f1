/*
 * Invokes the wrapped provider and casts its result to ViewModelStoreOwner; the fragment puts this
 * in a lazy to share one owner among the store, extras and factory providers.
 */
package com.pritatia.appm.ui.main.dialog.dictionary;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {

    public final Function0 $provider;

    public OwnerProvider(FragmentProvider $provider) {
        super(0);
        this.$provider = $provider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$provider.invoke();
    }
}
