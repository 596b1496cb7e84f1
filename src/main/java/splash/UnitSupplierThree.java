/*
 * No-argument function that does nothing and returns Unit.
 */
package splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitSupplierThree extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final UnitSupplierThree INSTANCE = new UnitSupplierThree();


    public UnitSupplierThree() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
