package saved;

import androidx.fragment.app.t0_2;
import androidx.lifecycle.LiveData;

import bg.e_2;

import com.pritatia.appm.ui.communication.saved.SavedCommunicationFragment;

import gg.p_2;

import communication.SwitchObserver;

import qg.a0_2;

import vf.j_2;

import yb.u0_2;

import zf.d_2;

/**
 * Coroutine body that subscribes the list observer to the loaded communications, scoped to the
 * view lifecycle owner.
 */
@e_2(c = "com.pritatia.appm.ui.communication.saved.SavedCommunicationFragment$addObservers$1", f = "SavedCommunicationFragment.kt", l = {}, m = "invokeSuspend")
public final class AddObserversCoroutine extends bg.g
implements p_2 {
    public final SavedCommunicationFragment fragment;

    public AddObserversCoroutine(SavedCommunicationFragment fragment, d_2<? super AddObserversCoroutine> continuation) {
        super(2, (d_2) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object s(Object obj) {
        u0_2.O(obj);
        int zero = SavedCommunicationFragment.ZERO;
        SavedCommunicationFragment fragment = this.fragment;
        // The use case result is converted to LiveData so it can be observed with a lifecycle
        // owner.
        LiveData data = s9.a_2.d(fragment.getViewModel().loadUseCase.invoke());
        // Observing with the view lifecycle owner stops updates once the view is destroyed.
        t0_2 owner = fragment.x();

        ListObserver listObserver = new ListObserver(fragment);
        data.e(owner, new SwitchObserver(1, listObserver));
        return j_2.a;
    }

    @Override
    public final d_2<j_2> q(Object obj, d_2<?> continuation) {
        // Each launch gets a fresh instance bound to the same fragment.
        return new AddObserversCoroutine(this.fragment, (d_2) continuation);
    }

    @Override
    public final Object p(Object obj, Object continuation) {
        return ((AddObserversCoroutine) (Object) q((a0_2) obj, (d_2) continuation)).s(j_2.a);
    }
}
