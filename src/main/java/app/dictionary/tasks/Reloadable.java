/*
 * Hook with one method, called on the fragment's generated component after the fragment's first
 * attach.
 */
package app.dictionary.tasks;

public interface Reloadable {
    void reload();
}
