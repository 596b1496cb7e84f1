/*
 * Adapts ConstantFalse to AppBarConfiguration.OnNavigateUpListener, so onNavigateUp always reports
 * false and this listener never handles up navigation itself.
 */
package app.ui.main;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionKeyWrapper implements AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    @Override
    public final boolean equals(Object obj) {
        // Equality follows the delegate, so any other navigate-up listener adapter that wraps the
        // same ConstantFalse instance compares equal; hashCode matches for the same reason.
        if ((obj instanceof AppBarConfiguration.OnNavigateUpListener) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(ConstantFalse.INSTANCE, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return ConstantFalse.INSTANCE;
    }

    @Override
    public final int hashCode() {
        return ConstantFalse.INSTANCE.hashCode();
    }

    @Override
    public final boolean onNavigateUp() {
        return ((Boolean) ConstantFalse.INSTANCE.invoke()).booleanValue();
    }
}
