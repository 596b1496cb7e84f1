/*
 * Stateless final class with only a public no-argument constructor.
 */
package collect.proto;

public final class ReservedHolderI5 {

  public ReservedHolderI5() {
  }
}
