/*
 * Immutable holder that pairs a ResourceStatus with optional data, message and throwable, for
 * reporting loading, success and error states. Callers build instances through static shortcuts
 * that delegate to static methods of the nested Factory. Companion offers a second set of entry
 * points into the same methods. No Factory method reads its instance parameter, so the result is
 * the same whichever instance is passed.
 */
package app.ui.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Resource<T> {

    public static final Factory FACTORY = new Factory();

    /**
     * DEFAULT and EMPTY refer to the same object as FACTORY.
     */
    public static final Factory DEFAULT = FACTORY;

    public static final Factory EMPTY = FACTORY;

    public static final Companion Companion = new Companion();

    public final Throwable throwable;

    /**
     * Same value as {@link #throwable}.
     */
    public final Throwable error;
    /**
     * Always one of the three ResourceStatus INSTANCE objects when built through the factories.
     */
    public final ResourceStatus status;

    @Nullable
    public final String message;

    @Nullable
    public final T data;

    /**
     * The constructor does no checks, so a Success with null data or an Error with neither message
     * nor throwable is allowed.
     */
    public Resource(ResourceStatus status, @Nullable T data,
                    @Nullable String message, Throwable throwable) {
        this.status = status;
        this.data = data;
        this.message = message;
        this.throwable = throwable;
        // error and throwable always come from the same argument.
        this.error = throwable;
    }

    public ResourceStatus getStatus() {
        return status;
    }

    @Nullable
    public T getData() {
        return data;
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    public Throwable getException() {
        return throwable;
    }

    public static <T> Resource<T> loading() {
        // A loading Resource has null data, message and throwable.
        return Factory.loading(FACTORY);
    }

    public static <T> Resource<T> loading(Factory instance) {
        return Factory.loading(instance);
    }

    /**
     * data may be null; the status is still Success.
     */
    public static <T> Resource<T> success(@Nullable T data) {
        return Factory.success(data);
    }

    public static <T> Resource<T> errorThrowable(Throwable throwable) {
        // The message is taken from throwable.getMessage(). For example, an exception whose
        // message is "timeout" gives message "timeout", and a null throwable gives an Error with
        // null message and throwable.
        return Factory.errorThrowable(FACTORY, throwable);
    }

    public static <T> Resource<T> errorMessage(String message) {
        // throwable stays null here, so getException returns null for message-only errors.
        return Factory.errorMessage(FACTORY, message);
    }

    @NonNull
    @Override
    public String toString() {
        // The throwable is left out of the text; only status, message and data appear.
        return "Resource[status=" + status + "',message='" + message + "',data=" + data + "]";
    }

    public static final class Factory {
        public static Resource loading(Factory instance) {
            return new Resource<>(ResourceStatus.Loading.INSTANCE, null, null, null);
        }

        public static Resource success(Object data) {
            return new Resource<>(ResourceStatus.Success.INSTANCE, data, null, null);
        }

        public static Resource errorThrowable(Factory instance, Throwable throwable) {
            return new Resource<>(ResourceStatus.Error.INSTANCE, null,
                    throwable != null ? throwable.getMessage() : null, throwable);

        }

        public static Resource errorMessage(Factory instance, String msg) {
            return new Resource<>(ResourceStatus.Error.INSTANCE, null, msg, null);
        }

        /**
         * Same result as errorThrowable with the same arguments.
         */
        public static Resource error(Factory instance, Throwable throwable) {
            return errorThrowable(instance, throwable);
        }

        /**
         * The instance overloads pass this to the static versions, which ignore it.
         */
        public <T> Resource<T> loading() {
            return loading(this);
        }

        public <T> Resource<T> errorThrowable(Throwable throwable) {
            return errorThrowable(this, throwable);
        }
    }

    /**
     * Second name of {@link Factory} for callers written against a Kotlin companion object.
     */
    public static final class Companion {
        public static Resource success(Object data) {
            return Factory.success(data);
        }

        /**
         * The Companion argument is ignored; the call always goes through FACTORY.
         */
        public static Resource loading(Companion instance) {
            return Factory.loading(FACTORY);
        }

        public static Resource error(Companion instance, Throwable throwable) {
            return Factory.errorThrowable(FACTORY, throwable);
        }
    }
}
