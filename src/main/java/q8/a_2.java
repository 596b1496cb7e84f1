package q8;

/**
 * Single-callback listener.
 */
public interface a_2 {
    void L();
}
