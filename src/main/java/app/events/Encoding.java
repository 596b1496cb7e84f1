/*
 * Immutable value type naming an encoding; two instances are equal exactly when their non-null
 * names are equal.
 */
package app.events;

import androidx.activity.e_2;

public final class Encoding {
    public final String name;

    @Override
    public final String toString() {
        return e_2.p(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }

    public Encoding(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) obj).name);
    }

    @Override
    public final int hashCode() {
        // Depends only on name, matching equals, so equal encodings always hash alike.
        return this.name.hashCode() ^ 1000003;
    }
}
