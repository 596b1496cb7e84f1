/*
 * Has no state. EmptyMarkerEncoder casts its message to this type.
 */
package app.encoding;

public final class EmptyMarker {
}
