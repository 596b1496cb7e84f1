/*
 * Keeps the work database and task executor passed in, plus a log tag built with the logger's
 * prefix.
 */
package work.runtime;

import androidx.work.impl.WorkDatabase;

import taskexecutor.TaskExecutor;
import work.Logger;
import work.ProgressUpdater;

public final class WorkProgressUpdater implements ProgressUpdater {

	public static final String TAG = Logger.tagWithPrefix("WorkProgressUpdater");

	public final WorkDatabase database;

	public final TaskExecutor taskExecutor;

	public WorkProgressUpdater(
			WorkDatabase workDatabase,
			TaskExecutor workTaskExecutor) {
		database = workDatabase;
		taskExecutor = workTaskExecutor;
	}

}
