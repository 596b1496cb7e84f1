/*
 * Final class with no fields that overrides equals and hashCode.
 */
package collect.proto;

public final class ScopeIdentity {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
