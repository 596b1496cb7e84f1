/*
 * Stateless final class with only a public no-argument constructor.
 */
package collect.proto;

public final class ReservedHolderH5 {

  public ReservedHolderH5() {
  }
}
