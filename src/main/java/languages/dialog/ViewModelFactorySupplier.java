/*
 * Supplies the ViewModelProvider.Factory for the language view model. It uses the shared owner's
 * default factory when the owner implements HasDefaultViewModelProviderFactory, otherwise the
 * given fragment's own default factory.
 */
package languages.dialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public ViewModelFactorySupplier(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        Object owner = this.ownerLazy.getValue();
        boolean isDefaultProvider = owner instanceof HasDefaultViewModelProviderFactory;
        Object factoryOwner;
        if (isDefaultProvider) {
            factoryOwner = (HasDefaultViewModelProviderFactory)owner;
        } else {
            factoryOwner = null;
        }

        // A non-null factory from the owner wins. In the base dialog, owner and fragment are the
        // same object, so both paths give the same factory.
        Object factory = ((HasDefaultViewModelProviderFactory)factoryOwner) != null
                ? ((HasDefaultViewModelProviderFactory)factoryOwner).getDefaultViewModelProviderFactory()
                : null;
        // Falls back to the fragment's own factory
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        // Fails fast if both sources yielded null; the message text is only a diagnostic label.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return (ViewModelProvider.Factory)factory;
    }
}
