package app.translate;

import d6.UseCase;
import hg.Intrinsics;
import app.strings.StringProvider;

/**
 * Holds a string provider for use case work; the provider must be non-null.
 */
public final class ResourceProviderViewModel extends UseCase<String,Object> {

	public final StringProvider resourceProvider;

	public ResourceProviderViewModel(StringProvider resourceProvider) {
		Intrinsics.f(resourceProvider, "resourceProvider");
		this.resourceProvider = resourceProvider;
	}
}
