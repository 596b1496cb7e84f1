/*
 * Calls the wrapped FragmentSupplier and casts the fragment it returns to ViewModelStoreOwner. The
 * settings fragment wraps this in a lazy, so the owner is resolved once.
 */
package com.pritatia.appm.ui.settings;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerSupplier extends Lambda implements Function0 {
   public final Function0 $ownerProducer;

   public OwnerSupplier(FragmentSupplier ownerProducer) {
      super(0);
      this.$ownerProducer = ownerProducer;
   }

   @Override
   public final Object invoke() {
      return (ViewModelStoreOwner)this.$ownerProducer.invoke();
   }
}
