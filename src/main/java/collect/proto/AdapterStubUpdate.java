/*
 * Declares an empty final class with no fields or methods.
 */
package collect.proto;

public final class AdapterStubUpdate {}
