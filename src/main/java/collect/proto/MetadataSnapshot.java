/*
 * Holds seven metadata values that the constructor copies from an s70 instance into final fields.
 */
package collect.proto;

import com.google.android.gms.internal.ads.s70;

public final class MetadataSnapshot {
  public final Long timestamp;
  public final SnapshotType type;
  public final SnapshotSource source;
  public final Integer width;
  public final Integer height;
  public final Integer density;
  public final Integer flags;

  /**
   * Each value is cast as it is copied, so a value of another type throws ClassCastException here;
   * nulls pass through unchanged.
   */
  public MetadataSnapshot(s70 snapshot) {
    this.timestamp = (Long) snapshot.u;
    this.type = (SnapshotType) snapshot.v;
    this.source = (SnapshotSource) snapshot.w;
    this.width = (Integer) snapshot.x;
    this.height = (Integer) snapshot.y;
    this.density = (Integer) snapshot.z;
    this.flags = (Integer) snapshot.A;
  }
}
