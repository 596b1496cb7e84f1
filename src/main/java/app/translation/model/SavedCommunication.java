/*
 * Describes a saved communication by its from and to values, a name, a date and an auto-saved
 * flag, with equality over all six fields. id is the only reassignable field, and because equals
 * and hashCode both use it, assigning a new id changes which records this one equals and what it
 * hashes to.
 */
package app.translation.model;

import app.data.model.TextUtils2;

import kotlin.jvm.internal.Intrinsics;

public final class SavedCommunication {
    /**
     * Non-final: the only field that can change after construction.
     */
    public int id;
    public final String from;
    public final String to;
    public final String name;
    public final long date;
    public final boolean isAutoSaved;

    /**
     * Throws NullPointerException if from, to or name is null.
     */
    public SavedCommunication(int id, String from, String to, String name, long date, boolean isAutoSaved) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(to, "to");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.from = from;
        this.to = to;
        this.name = name;
        this.date = date;
        this.isAutoSaved = isAutoSaved;
    }

    @Override
    public final int hashCode() {
        // Seeded with id * 31, then from, to and name go through e_2.l in that order.
        int nameHash = androidx.activity.e_2.l(this.name, androidx.activity.e_2.l(this.to, androidx.activity.e_2.l(this.from, this.id * 31, 31), 31), 31);
        long date = this.date;
        // Adds date folded by XOR of its 32-bit halves, multiplies by 31, then adds 1 or 0 for
        // isAutoSaved.
        return ((nameHash + ((int) (date ^ (date >>> 32)))) * 31) + (this.isAutoSaved ? 1 : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedCommunication)) {
            return false;
        }
        SavedCommunication savedCommunication = (SavedCommunication) obj;
        if (this.id != savedCommunication.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.from, savedCommunication.from)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.to, savedCommunication.to)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, savedCommunication.name)) {
            return false;
        }
        if (this.date != savedCommunication.date) {
            return false;
        }
        // All earlier fields matched, so the result depends only on the flags being equal.
        if (this.isAutoSaved == savedCommunication.isAutoSaved) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SavedCommunication(id=");
        sb.append(this.id);
        sb.append(", from=");
        sb.append(this.from);
        sb.append(", to=");
        sb.append(this.to);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", isAutoSaved=");
        return TextUtils2.appendAndClose(sb, this.isAutoSaved, ')');
    }
}
