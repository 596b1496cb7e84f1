/*
 * Runs one request to move a piece of work into the foreground and reports the outcome through a
 * settable future. Unless the future is already cancelled, it looks up the work's state by id and
 * rejects work that is missing or finished. It then hands the foreground info to the processor and
 * starts the system foreground service with a matching intent. Any throwable, including the state
 * check's exception, fails the future; otherwise the future is set to null.
 */
package work.runtime;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundDispatcher;

import java.util.UUID;

import foreground.ForegroundProcessor;
import futures.AbstractFuture;
import futures.SettableFuture;
import impl.Processor;
import model.WorkSpecDao_Impl;
import work.ForegroundInfo;
import work.WorkState;

public final class ForegroundStarter implements Runnable {

	public final SettableFuture<Void> future;

	public final UUID workId;

	public final Context context;

	public final ForegroundInfo foregroundInfo;

	public final WorkForegroundUpdater foregroundUpdater;

	public ForegroundStarter(WorkForegroundUpdater updater, SettableFuture<Void> future, UUID workId,
	                  ForegroundInfo foregroundInfo, Context context) {
		this.foregroundUpdater = updater;
		this.future = future;
		this.workId = workId;
		this.foregroundInfo = foregroundInfo;
		this.context = context;
	}

	@Override
	public void run() {
		try {
			// A cancelled future skips the state lookup and the service start, then falls through
			// to set(null).
			if (!(future.value instanceof AbstractFuture.Cancellation)) {
				String workSpecId = workId.toString();
				WorkState workSpec = ((WorkSpecDao_Impl) foregroundUpdater.workSpecDao)
						.getState(workSpecId);

				// Foreground info may only be set while the work is still running.
				if (workSpec == null || workSpec.isFinished()) {
					throw new IllegalStateException("Calls to setForegroundAsync() must complete "
							+ "before a ListenableWorker signals completion of work by "
							+ "returning an instance of Result.");
				}

				ForegroundProcessor foregroundProcessor = foregroundUpdater.foregroundProcessor;
				ForegroundInfo foregroundInfo = this.foregroundInfo;
				((Processor) foregroundProcessor)
						.startForeground(workSpecId, foregroundInfo);

				Intent intent = SystemForegroundDispatcher.createStartForegroundIntent(context, workSpecId, this.foregroundInfo);
				context.startService(intent);
			}

			future.set(null);
		} catch (Throwable throwable) {
			future.setException(throwable);
		}
	}
}
