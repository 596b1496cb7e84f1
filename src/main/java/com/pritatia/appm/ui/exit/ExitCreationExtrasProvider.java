/*
 * Lazily supplies the creation extras for the exit screen's view model. It resolves the owner Lazy
 * that it shares with the store and factory providers. It returns that owner's default extras when
 * the owner offers them, and the empty extras otherwise.
 */
package com.pritatia.appm.ui.exit;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

public final class ExitCreationExtrasProvider extends Lambda implements Function0 {
    /**
     * This is the same Lazy instance that ExitStoreProvider and ExitFactoryProvider receive, so
     * all three work from one resolved owner.
     */
    public final Lazy owner;

    public ExitCreationExtrasProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) this.owner.getValue());
        HasDefaultViewModelProviderFactory factoryOwner;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factoryOwner = null;
        }

        if (factoryOwner != null) {
            CreationExtras extras = factoryOwner.getDefaultViewModelCreationExtras();
            if (extras != null) {
                return extras;
            }
        }

        // Reached when the owner does not implement HasDefaultViewModelProviderFactory or returns
        // null extras.
        return CreationExtras.Empty.INSTANCE;
    }
}
