/*
 * A lifecycle observer that forwards each new value. For type codes 0 to 6 the target is a
 * one-argument function called with the value; any other code casts the target to MainFragment and
 * the value to Language to update that screen's language.
 */
package app.camera.coroutine;

import androidx.lifecycle.Observer;

import com.pritatia.appm.ui.main.MainFragment;

import app.data.model.Language;

import kotlin.jvm.functions.Function1;

public final class ValueForwarder implements Observer {
    public final int type;
    public final Object target;

    public ValueForwarder(int i3, Object obj) {
        this.type = i3;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int i3 = this.type;
        Object obj2 = this.target;
        switch (i3) {
            case 0:
                ((Function1) obj2).invoke(obj);
                return;
            case 1:
                ((Function1) obj2).invoke(obj);
                return;
            case 2:
                ((Function1) obj2).invoke(obj);
                return;
            case 3:
                ((Function1) obj2).invoke(obj);
                return;
            case 4:
                ((Function1) obj2).invoke(obj);
                return;
            case 5:
                ((Function1) obj2).invoke(obj);
                return;
            case 6:
                ((Function1) obj2).invoke(obj);
                return;
            default:
                ((MainFragment) obj2).updateLanguage((Language) obj);
                return;
        }
    }
}
