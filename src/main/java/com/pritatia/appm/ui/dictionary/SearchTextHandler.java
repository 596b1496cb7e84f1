package com.pritatia.appm.ui.dictionary;

import android.os.Bundle;

import common.EventObservers;

import coroutines.CoroutineTask;

import fragments.SearchTextTask;

import functions.OneArgFunction;

import lang.VoidResult;

import runtime.FunctionReferenceBase;
import runtime.NullChecks;

/**
 * Restarts the search for each search-text event from a Bundle.
 */
public final class SearchTextHandler extends FunctionReferenceBase implements OneArgFunction {
    @Override
    public final Object invoke(Object p0) {
        Bundle bundle = (Bundle) p0;
        NullChecks.checkParameter(bundle, "p0");
        DictionaryFragment fragment = (DictionaryFragment) this.receiver;
        CoroutineTask job = fragment.speechJob;
        // Any earlier search still running is cancelled first so only the latest text produces
        // results.
        if (job != null) {
            job.cancel(null);
        }

        fragment.speechJob = null;
        fragment.speechJob = EventObservers.launch(fragment, new SearchTextTask(bundle, fragment, null));
        return VoidResult.INSTANCE;
    }

    public SearchTextHandler(DictionaryFragment fragment) {
        super(1, fragment, DictionaryFragment.class, "handleSearchTextChanged", "handleSearchTextChanged(Landroid/os/Bundle;)V");
    }
}
