/*
 * Stateless final class with only a public no-argument constructor.
 */
package collect.proto;

public final class ReservedHolderH7 {

  public ReservedHolderH7() {
  }
}
