/*
 * Read-only view of an option, giving its name, a count and a priority.
 */
package app.option;

public interface Option {
    int getCount();

    String getName();

    int getPriority();
}
