/*
 * Abstraction for running a Block that computes a value of type T and handing that value back.
 */
package core.exec;

public interface BlockExecutor {

    <T> T execute(Block<T> block);

    interface Block<T> {
        T compute();
    }
}
