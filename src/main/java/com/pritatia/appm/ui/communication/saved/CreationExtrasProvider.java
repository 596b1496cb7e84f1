/*
 * Resolves the CreationExtras used when SavedCommunicationFragment builds its view model. invoke
 * forces the shared owner lazy and returns that owner's default extras, falling back to an empty
 * set.
 */
package com.pritatia.appm.ui.communication.saved;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Lazy<? extends ViewModelStoreOwner> $ownerProducer$delegate;

    public CreationExtrasProvider(Lazy<? extends ViewModelStoreOwner> lazy) {
        super(0);
        this.$ownerProducer$delegate = lazy;
    }

    @Override
    public final CreationExtras invoke() {
        // Forcing the lazy creates the owner on first use; the same lazy feeds the store and
        // factory providers, so all three see one owner.
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.$ownerProducer$delegate.getValue());
        CreationExtras creationExtras = null;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (hasDefaultViewModelProviderFactory != null) {
            creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        // Owners that do not implement HasDefaultViewModelProviderFactory, or return null extras,
        // get CreationExtras.Empty.
        if (creationExtras == null) {
            return CreationExtras.Empty.INSTANCE;
        }
        return creationExtras;
    }
}
