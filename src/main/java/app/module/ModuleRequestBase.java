/*
 * Abstract w9.a_2 base built with a null string and zero, shared by the module request types.
 */
package app.module;

public abstract class ModuleRequestBase extends w9.a_2 {
    protected ModuleRequestBase() {
        super(null, 0);
    }
}
