package app.encoding;

/**
 * Reading LOADED runs the static block, which loads this class.
 */
public final class ClassLoaderHolder {
    // Assigned in the static block, so reading it triggers this class's initialization.
    public static final int LOADED;

    static {
        LOADED = 0;
        ClassLoaderHolder.class.getClassLoader();
    }
}
