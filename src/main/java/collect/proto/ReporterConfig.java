/*
 * Abstract settings source exposing an API level, a process name and an enabled flag.
 */
package collect.proto;

public abstract class ReporterConfig {
  public abstract int getApiLevel();

  public abstract String getProcessName();

  public abstract boolean isEnabled();
}
