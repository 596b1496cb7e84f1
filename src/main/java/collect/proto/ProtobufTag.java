/*
 * Value object implementing the ProtoField annotation interface, holding a tag and a
 * NumberEncoding so it can be passed wherever a ProtoField is expected.
 */
package collect.proto;

public final class ProtobufTag implements ProtoField {
    public final int tag;
    public final NumberEncoding intEncoding;

    @Override
    public final Class annotationType() {
        return ProtoField.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Anything that is not a ProtobufTag is unequal.
        if (!(obj instanceof ProtobufTag)) {
            return false;
        }
        ProtobufTag other = (ProtobufTag) obj;
        // Both members must match; intEncoding is dereferenced here, so it must not be null.
        if (this.tag != other.tag || !this.intEncoding.equals(other.intEncoding)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each member's hash is XORed with its own fixed constant and the two results are added,
        // so the same tag and encoding always give the same hash.
        return (this.intEncoding.hashCode() ^ 2041407134) + (this.tag ^ 14552422);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("@com.google.firebase.encoders.proto.Protobuf(tag=");
        sb.append(this.tag);
        sb.append("intEncoding=");
        sb.append(this.intEncoding);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Both values are stored as given; equals and hashCode dereference intEncoding.
     */
    public ProtobufTag(int i, NumberEncoding intEncoding) {
        this.tag = i;
        this.intEncoding = intEncoding;
    }
}
