package app.encoding;

/**
 * Stub base for creator implementations that receive binder calls.
 */
public abstract class AbstractTextRecognizerCreator extends BinderStub implements TextRecognizerCreator {
    // Assigned in the static block, so it is not a compile-time constant.
    public static final int STUB_FLAG;

    static {
        STUB_FLAG = 0;
    }
}
