/*
 * A zero-argument function object that, on each invoke, wraps the FavouritesAdapter given at
 * construction in a new FavouritesAdapterDelegate.
 */
package app.ui.viewholder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AdapterProvider extends Lambda implements Function0 {
	public final FavouritesAdapter source;

	@Override
	public final Object invoke() {
		FavouritesAdapter adapter = source;
		return new FavouritesAdapterDelegate(adapter);
	}

	public AdapterProvider(FavouritesAdapter adapter) {
		super(0);
		this.source = adapter;
	}
}
