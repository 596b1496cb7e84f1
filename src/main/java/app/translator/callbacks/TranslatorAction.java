/*
 * Interface with a single no-argument run method that returns nothing.
 */
package app.translator.callbacks;

public interface TranslatorAction {
    void run();
}
