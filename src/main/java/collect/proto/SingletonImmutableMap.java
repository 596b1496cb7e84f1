/*
 * Immutable map with exactly one entry, stored as a two-element array that holds the key at index
 * 0 and the value at index 1.
 */
package collect.proto;

public final class SingletonImmutableMap extends AbstractImmutableMap {
  public final transient Object[] entry;

  public SingletonImmutableMap(Object[] entry) {
    this.entry = entry;
  }

  @Override
  public final Object get(Object key) {
    Object obj = null;
    if (key != null) {
      Object[] objArr = this.entry;
      if (objArr[0].equals(key)) {
        obj = objArr[1];
        // Throws NullPointerException when the key matches but the stored value is null; a null
        // key returns null.
        obj.getClass();
      }
    }
    if (obj == null) {
      return null;
    }
    return obj;
  }

  @Override
  public final int size() {
    return 1;
  }
}
