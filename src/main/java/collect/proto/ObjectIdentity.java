/*
 * Final class with no fields that overrides equals and hashCode.
 */
package collect.proto;

public final class ObjectIdentity {
    @Override
    public final boolean equals(Object object) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
