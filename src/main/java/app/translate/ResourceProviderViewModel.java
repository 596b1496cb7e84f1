/*
 * A UseCase typed to produce a String from plain UseCaseParams; it only stores the StringProvider
 * it is given and rejects null.
 */
package app.translate;

import app.usecase.UseCase;
import kotlin.jvm.internal.Intrinsics;
import app.strings.StringProvider;

public final class ResourceProviderViewModel extends UseCase<String,UseCase.UseCaseParams> {

	public final StringProvider resourceProvider;

	public ResourceProviderViewModel(StringProvider resourceProvider) {
		Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
		this.resourceProvider = resourceProvider;
	}
}
