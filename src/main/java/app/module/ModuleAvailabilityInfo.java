/*
 * Parcelable value holding a module list, an installed flag, a module name and a session id, with
 * equality and hashing over all four. merge folds the module arrays of several i9.c_2 objects into
 * one sorted list without repeats. writeToParcel writes the four fields under tags 1 to 4, and
 * ModuleInfoCreator reads them back by those same tags to rebuild the object.
 */
package app.module;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import yb.ViewFinder;

public final class ModuleAvailabilityInfo extends l9.a_2 {
    public static final Parcelable.Creator<ModuleAvailabilityInfo> CREATOR = new ModuleInfoCreator();
    public final List modules;
    public final boolean installed;
    public final String moduleName;
    public final String sessionId;

    public ModuleAvailabilityInfo(ArrayList arrayList, boolean z, String str, String str2) {
        k9.n_2.i(arrayList);
        // The list passed in is stored as is, so later changes the caller makes to it show through
        // modules.
        this.modules = arrayList;
        this.installed = z;
        this.moduleName = str;
        this.sessionId = str2;
    }

    public static ModuleAvailabilityInfo merge(List list, boolean z) {
        // A TreeSet keeps entries in ModuleComparator order and drops any entry the comparator
        // ranks equal to one already present, so sources reporting [A, B] and [B, C] merge to [A,
        // B, C].
        TreeSet treeSet = new TreeSet(ModuleComparator.INSTANCE);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Collections.addAll(treeSet, ((i9.c_2) it.next()).a());
        }
        // Merged results carry no module name or session id, and an empty input list gives an
        // empty module list.
        return new ModuleAvailabilityInfo(new ArrayList(treeSet), z, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof ModuleAvailabilityInfo)) {
            return false;
        }
        ModuleAvailabilityInfo moduleAvailabilityInfo = (ModuleAvailabilityInfo) obj;
        // Compares the same four fields that hashCode hashes, so equal objects always have equal
        // hashes.
        return this.installed == moduleAvailabilityInfo.installed && k9.m_2.a(this.modules, moduleAvailabilityInfo.modules) && k9.m_2.a(this.moduleName, moduleAvailabilityInfo.moduleName) && k9.m_2.a(this.sessionId, moduleAvailabilityInfo.sessionId);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.installed), this.modules, this.moduleName, this.sessionId});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The value from m0 goes back into q0 after the last field, so any new field must be
        // written between the two calls, under a tag the creator also handles.
        int m0 = ViewFinder.m0(parcel, 20293);
        ViewFinder.k0(parcel, 1, this.modules);
        ViewFinder.X(parcel, 2, this.installed);
        ViewFinder.g0(parcel, 3, this.moduleName);
        ViewFinder.g0(parcel, 4, this.sessionId);
        ViewFinder.q0(parcel, m0);
    }
}
