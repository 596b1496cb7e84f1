/*
 * Three status types, Error, Loading and Success, each a nested subclass with one shared INSTANCE
 * that Resource's factory methods assign.
 */
package app.ui.common;

public abstract  class ResourceStatus {

    public static final class Error extends ResourceStatus {
        public static final Error INSTANCE = new Error();
    }

    public static final class Loading extends ResourceStatus {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Success extends ResourceStatus {
        public static final Success INSTANCE = new Success();
    }
}
