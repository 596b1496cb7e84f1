/*
 * Supplies strings by translating text, giving a locale code, and looking up a string by integer
 * id.
 */
package app.strings;

public interface StringProvider {
    String translate(String text);
    String getLocaleCode();
    String getString(int p0);
}
