/*
 * Supplies CreationExtras for the view model: the shared owner's default extras when it implements
 * HasDefaultViewModelProviderFactory, otherwise CreationExtras.Empty, so the result is never null.
 */
package languages.dialog;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public CreationExtrasSupplier(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        // For the base language dialog the owner is the fragment itself, which implements that
        // interface, so its default extras are used. A plain ViewModelStoreOwner, or a null extras
        // value, falls to Empty.
        boolean isExtrasOwner = owner instanceof HasDefaultViewModelProviderFactory;
        Object extras = null;
        Object extrasOwner;
        if (isExtrasOwner) {
            extrasOwner = (HasDefaultViewModelProviderFactory)owner;
        } else {
            extrasOwner = null;
        }

        if (((HasDefaultViewModelProviderFactory)extrasOwner) != null) {
            extras = ((HasDefaultViewModelProviderFactory)extrasOwner).getDefaultViewModelCreationExtras();
        }

        Object result = extras;
        return result != null ? result : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }
}
