/*
 * Supplies the ViewModelStore that holds the screen's ViewModel. It takes the owner from the
 * shared Lazy and asks that owner for its store. With CommunicationFragment as the owner, the
 * ViewModel lives in the fragment's own store.
 */
package com.pritatia.appm.ui.communication;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;


import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider
        extends Lambda<ViewModelStore>
        implements Function0<ViewModelStore> {
    public final Lazy owner;

    public ViewModelStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final ViewModelStore invoke() {
        // The first getValue on the shared Lazy resolves the owner. The store, extras and factory
        // providers then all see that one owner.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        // Throws NullPointerException if the owner returns no store.
        Intrinsics.checkNotNullExpressionValue((Object) viewModelStore, (String) "owner.viewModelStore");
        return viewModelStore;
    }
}
