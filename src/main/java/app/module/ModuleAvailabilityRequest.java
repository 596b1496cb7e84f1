/*
 * Memberless concrete ModuleRequestBase, written as the last argument of the install service
 * request.
 */
package app.module;

public final class ModuleAvailabilityRequest extends ModuleRequestBase {
}
