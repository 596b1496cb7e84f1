package app.ui.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Resource<T> {

    public static final Factory FACTORY = new Factory();

    public final Throwable throwable;
    public final ResourceStatus status;

    @Nullable
    public final String message;

    @Nullable
    public final T data;

    public Resource(ResourceStatus status, @Nullable T data,
                    @Nullable String message, Throwable throwable) {
        this.status = status;
        this.data = data;
        this.message = message;
        this.throwable = throwable;
    }

    @NonNull
    @Override
    public String toString() {
        // The status, the message and the data are printed, but the throwable is not.
        return "Resource[status=" + status + "',message='" + message + "',data=" + data + "]";
    }

    public static final class Factory {
        /**
         * Loading carries no data, message or throwable.
         */
        public static Resource loading(Factory instance) {
            return new Resource<>(ResourceStatus.Loading.INSTANCE, null, null, null);
        }

        public static Resource success(Object data) {
            return new Resource<>(ResourceStatus.Success.INSTANCE, data, null, null);
        }

        /**
         * The message is taken from the throwable, so it is null when the throwable or its message
         * is null.
         */
        public static Resource errorThrowable(Factory instance, Throwable throwable) {
            return new Resource<>(ResourceStatus.Error.INSTANCE, null,
                    throwable != null ? throwable.getMessage() : null, throwable);

        }

        /**
         * Used when only text is known; the throwable stays null.
         */
        public static Resource errorMessage(Factory instance, String msg) {
            return new Resource<>(ResourceStatus.Error.INSTANCE, null, msg, null);
        }
    }
}
