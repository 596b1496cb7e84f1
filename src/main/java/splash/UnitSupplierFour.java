/*
 * No-argument function that does nothing and returns Unit.
 */
package splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitSupplierFour extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final UnitSupplierFour INSTANCE = new UnitSupplierFour();


    public UnitSupplierFour() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
