package saved;

import android.os.Bundle;

import com.pritatia.appm.ui.communication.saved.SavedCommunicationFragment;

import collect.proto.t9_2;

import hg.k_2;
import hg.l_2;

import vf.j_2;

public final class NavigateUpHandler extends l_2 implements gg.l_2 {
    public final SavedCommunicationFragment fragment;

    /**
     * Ignores the bundle content apart from the null check and navigates up one destination.
     */
    @Override
    public final Object h(Object it) {
        k_2.f((Bundle) it, "it");
        int zero = SavedCommunicationFragment.ZERO;
        SavedCommunicationFragment fragment = this.fragment;
        fragment.getClass();
        // Pops the current destination from this fragment's navigation controller.
        t9_2.m(fragment).p();
        return j_2.a;
    }

    public NavigateUpHandler(SavedCommunicationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
