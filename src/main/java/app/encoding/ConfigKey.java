/*
 * Key built from a ValuePair: the first element becomes keyPart and the second becomes index.
 * Equality and hashing both depend on these two values.
 */
package app.encoding;

import java.util.Arrays;

import objects.ObjectEquality;
import support.ValuePair;

public final class ConfigKey {
    public final KeyPart keyPart;
    public final Integer index;

    public ConfigKey(ValuePair pair) {
        this.keyPart = (KeyPart) pair.first;
        this.index = (Integer) pair.second;
    }

    @Override
    public final int hashCode() {
        // Hashes four slots whose last two are always null, so only keyPart and index change the
        // result.
        return Arrays.hashCode(new Object[]{this.keyPart, this.index, null, null});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ConfigKey)) {
            return false;
        }
        ConfigKey configKey = (ConfigKey) obj;
        KeyPart otherKeyPart = configKey.keyPart;
        // Compares the same two fields that hashCode uses, which keeps equal keys hashing alike.
        return ObjectEquality.equal(this.keyPart, otherKeyPart) && ObjectEquality.equal(this.index, configKey.index) && ObjectEquality.equal(null, null) && ObjectEquality.equal(null, null);
    }
}
