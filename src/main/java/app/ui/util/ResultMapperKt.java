/*
 * Converts a Kotlin Result held as a plain Object into a Resource: a Result.Failure becomes an
 * error carrying its exception, and anything else is treated as the success value itself.
 */
package app.ui.util;

import app.ui.common.Resource;

import kotlin.Result;

/**
 * Maps a successful or error `Result<T>` to a `Resource<T>`.
 */
public final class ResultMapperKt {
    public static final <T> Resource<T> toResource(Object $this$toResource) {
        // null is not a Result.Failure, so a null argument becomes a success with null data.
        boolean isFailure = $this$toResource instanceof Result.Failure;
        Resource resource;
        if (!isFailure) {
            Resource.Factory factory = Resource.FACTORY;
            if (isFailure) {
                $this$toResource = null;
            }
            factory.getClass();
            resource = Resource.Factory.success($this$toResource);
        } else {
            resource = Resource.Factory.errorThrowable(Resource.FACTORY, ((Result.Failure) $this$toResource).exception);
        }
        return resource;
    }
}
