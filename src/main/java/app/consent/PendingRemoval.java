/*
 * Callback tied to one key of AppOpenAdApiImpl's entries map and to the coroutine waiting on it.
 * Both j() and s(error) call c(null) on the stored l8.a_2, if there is one, and remove the key.
 * j() then resumes the continuation normally, while s() passes the error and the continuation to
 * AppOpenAdApiImpl.complete.
 */
package app.consent;

import androidx.datastore.preferences.protobuf.m_2;

import java.util.LinkedHashMap;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.Unit;

public final class PendingRemoval extends m_2 {
    public final AppOpenAdApiImpl cache;
    public final String key;
    public final CancellableContinuation<Unit> continuation;

    @Override
    public final void j() {
        AppOpenAdApiImpl removalCache = this.cache;
        String key = this.key;
        LinkedHashMap entries = removalCache.entries;
        l8.a_2 ad = (l8.a_2) entries.get(key);
        // A missing key is allowed: c(null) is skipped, but the remove still runs.
        if (ad != null) {
            ad.c(null);
        }
        entries.remove(key);
        CancellableContinuation<Unit> continuation = this.continuation;
        // Resumes only while active, because a continuation that was cancelled or already resumed
        // must not be resumed again.
        if (continuation.isActive()) {
            continuation.resumeWith(Unit.INSTANCE);
        }
    }

    public PendingRemoval(AppOpenAdApiImpl removalCache, String key, CancellableContinuation<Unit> continuation) {
        this.cache = removalCache;
        this.key = key;
        this.continuation = continuation;
    }

    @Override
    public final void s(j8.a_2 error) {
        AppOpenAdApiImpl removalCache = this.cache;
        String key = this.key;
        LinkedHashMap entries = removalCache.entries;
        l8.a_2 ad = (l8.a_2) entries.get(key);
        if (ad != null) {
            ad.c(null);
        }
        // The entry is gone before complete runs, so the key is already cleared when the error is
        // reported.
        entries.remove(key);
        AppOpenAdApiImpl.complete(removalCache, error, this.continuation);
    }
}
