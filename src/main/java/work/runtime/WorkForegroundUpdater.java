/*
 * Holds what foreground requests need: the work spec DAO taken from the database, the foreground
 * processor and the task executor. ForegroundStarter reads the DAO and the processor from it.
 */
package work.runtime;

import androidx.work.impl.WorkDatabase;

import foreground.ForegroundProcessor;
import model.WorkSpecDao;
import taskexecutor.TaskExecutor;
import work.ForegroundUpdater;
import work.Logger;

public final class WorkForegroundUpdater implements ForegroundUpdater {

	static {
		Logger.tagWithPrefix("WMFgUpdater");
	}

	public final WorkSpecDao workSpecDao;

	public final ForegroundProcessor foregroundProcessor;

	public final TaskExecutor taskExecutor;

	public WorkForegroundUpdater(
			WorkDatabase workDatabase,
			ForegroundProcessor foregroundProcessor,
			TaskExecutor taskExecutor) {
		this.foregroundProcessor = foregroundProcessor;
		this.taskExecutor = taskExecutor;
		// The DAO is fetched once here and then shared by every ForegroundStarter that uses this
		// updater.
		this.workSpecDao = workDatabase.workSpecDao();
	}

}
