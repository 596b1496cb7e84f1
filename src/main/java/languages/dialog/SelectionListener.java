/*
 * Declares a single callback, inject, with no arguments and no result.
 */
package languages.dialog;

public interface SelectionListener {
    void inject();
}
