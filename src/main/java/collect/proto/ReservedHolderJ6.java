/*
 * Stateless final class with only a public no-argument constructor.
 */
package collect.proto;

public final class ReservedHolderJ6 {

  public ReservedHolderJ6() {
  }
}
