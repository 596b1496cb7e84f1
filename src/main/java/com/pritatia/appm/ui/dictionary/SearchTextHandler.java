/*
 * Reacts to a search event carrying a Bundle by starting a SearchTextChangedTask for it in the
 * fragment's lifecycle scope. The fragment's speechJob field holds the running job, so each new
 * event cancels the previous task before the next one starts.
 */
package com.pritatia.appm.ui.dictionary;

import android.os.Bundle;

import app.ui.util.FragmentKt;

import kotlinx.coroutines.Job;

import app.dictionary.tasks.SearchTextChangedTask;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SearchTextHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        Bundle bundle = (Bundle) p0;
        Intrinsics.checkNotNullParameter(bundle, "p0");
        DictionaryFragment fragment = (DictionaryFragment) this.receiver;
        Job job = fragment.speechJob;
        // Null on the first event after the fragment is created; later events find the job from
        // the previous launch.
        if (job != null) {
            job.cancel(null);
        }

        fragment.speechJob = null;
        fragment.speechJob = FragmentKt.launchLifecycleScope(fragment, (scope, continuation) -> new SearchTextChangedTask(bundle, fragment).run(continuation));
        return Unit.INSTANCE;
    }

    public SearchTextHandler(DictionaryFragment fragment) {
        super(1, fragment, DictionaryFragment.class, "handleSearchTextChanged", "handleSearchTextChanged(Landroid/os/Bundle;)V", 0);
    }
}
