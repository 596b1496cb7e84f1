/*
 * Records one saved communication as an immutable value: a nullable Integer id, required from, to
 * and name strings, a long date and two flags. toString, hashCode and equals each cover all seven
 * fields. Two entries that differ only in a flag, such as isDeleted, are therefore unequal.
 */
package app.entities;

import kotlin.jvm.internal.Intrinsics;

public final class SavedCommunicationEntity {
    public final long date;
    public final String from;
    public final Integer id;
    public final boolean isAutoSaved;
    public final boolean isDeleted;
    public final String name;
    public final String to;

    /**
     * from, to and name are checked for null. id may be null; hashCode counts a null id as 0, and
     * equals matches it only against another null id.
     */
    public SavedCommunicationEntity(Integer id, String from, String to, String name, long date, boolean isAutoSaved, boolean isDeleted) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(to, "to");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.from = from;
        this.to = to;
        this.name = name;
        this.date = date;
        this.isAutoSaved = isAutoSaved;
        this.isDeleted = isDeleted;
    }

    @Override
    public final String toString() {
        // Appends the fields in constructor order; a null id prints as null and each flag as true
        // or false.
        StringBuilder savedCommunicationEntity$toString$result$iv = new StringBuilder();
        savedCommunicationEntity$toString$result$iv.append("SavedCommunicationEntity(id=");
        savedCommunicationEntity$toString$result$iv.append(this.id);
        savedCommunicationEntity$toString$result$iv.append(", from=");
        savedCommunicationEntity$toString$result$iv.append(this.from);
        savedCommunicationEntity$toString$result$iv.append(", to=");
        savedCommunicationEntity$toString$result$iv.append(this.to);
        savedCommunicationEntity$toString$result$iv.append(", name=");
        savedCommunicationEntity$toString$result$iv.append(this.name);
        savedCommunicationEntity$toString$result$iv.append(", date=");
        savedCommunicationEntity$toString$result$iv.append(this.date);
        savedCommunicationEntity$toString$result$iv.append(", isAutoSaved=");
        savedCommunicationEntity$toString$result$iv.append(this.isAutoSaved);
        savedCommunicationEntity$toString$result$iv.append(", isDeleted=");
        savedCommunicationEntity$toString$result$iv.append(this.isDeleted);
        savedCommunicationEntity$toString$result$iv.append(')');
        return savedCommunicationEntity$toString$result$iv.toString();
    }

    @Override
    public final int hashCode() {
        // Folds id, from, to, name and the date with multiplier 31, the date as (int)(date ^ date
        // >>> 32), then multiplies once more to make room for the first flag.
        int v = (((((this.id == null ? 0 : this.id.hashCode()) * 0x1F + this.from.hashCode()) * 0x1F + this.to.hashCode()) * 0x1F + this.name.hashCode()) * 0x1F + (int) (this.date ^ this.date >>> 32)) * 0x1F;
        int v2 = this.isAutoSaved ? 1 : 0;
        // Flags enter as 1 or 0. With isAutoSaved true and isDeleted false, the tail is ((v + 1) *
        // 31) + 0.
        int v3 = (v + v2) * 0x1F;
        int v16 = this.isDeleted ? 1 : 0;
        return v3 + v16;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof SavedCommunicationEntity)) {
            return false;
        }
        // Compares all seven fields, using null-aware equality for the references and == for the
        // primitives.
        return Intrinsics.areEqual(this.id, ((SavedCommunicationEntity)other).id) && Intrinsics.areEqual(this.from, ((SavedCommunicationEntity)other).from) && Intrinsics.areEqual(this.to, ((SavedCommunicationEntity)other).to) && Intrinsics.areEqual(this.name, ((SavedCommunicationEntity)other).name) && this.date == ((SavedCommunicationEntity)other).date && this.isAutoSaved == ((SavedCommunicationEntity)other).isAutoSaved && this.isDeleted == ((SavedCommunicationEntity)other).isDeleted;
    }
}
