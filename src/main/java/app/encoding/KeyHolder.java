/*
 * Class with no fields that overrides only equals and hashCode.
 */
package app.encoding;

public final class KeyHolder {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
