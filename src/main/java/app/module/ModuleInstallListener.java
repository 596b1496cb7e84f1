/*
 * Implementation of j9.h_2.b_2 with no members of its own.
 */
package app.module;

public final class ModuleInstallListener implements j9.h_2.b_2 {
}
