/*
 * Bundles several deferred actions behind one Runnable, selected by kind and applied to a target
 * and argument that are cast without checks. The actions forward a capture-completed or
 * session-ready callback, submit a request list through a flow mapper, finish a scheduler job, or
 * run a Runnable into a task future.
 */
package tasks;

import android.app.job.JobParameters;
import android.hardware.camera2.CameraCaptureSession;

import camerabase.CaptureCallback;
import camerabase.CaptureResultInfo;
import cameracallbacks.SessionCallbacks;
import guards.Guards;
import storage.QueryDatabase;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.List;

import tasking.TaskFuture;

public final class ServiceTaskRunnable implements Runnable {
    // Selects which of the bundled actions run() performs.
    public final int kind;
    public final Object target;
    public final Object argument;

    public ServiceTaskRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((CaptureCallback) target).onCaptureCompleted((CaptureResultInfo) argument);
                return;
            case 1:
                TranslationHistoryFlowMapper flowMapper = (TranslationHistoryFlowMapper) target;
                List list = (List) argument;
                RecordingRightViewHolder holder = flowMapper.viewHolder;
                try {
                    // finish() is called whether or not submitRequests throws, and the Throwable
                    // is rethrown afterwards.
                    flowMapper.submitRequests(list);
                    holder.finish();
                    return;
                } catch (Throwable th) {
                    holder.finish();
                    throw th;
                }
            case 2:
                SessionCallbacks.Forwarder forwarder = (SessionCallbacks.Forwarder) target;
                forwarder.callback.onReady((CameraCaptureSession) argument);
                return;
            case 3:
                throw null;
            case 4:
                Guards.check(target);
                throw null;
            case 6:
                QueryDatabase database = (QueryDatabase) target;
                String sql = (String) argument;
                throw null;
            case 7:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) target;
                JobParameters jobParameters = (JobParameters) argument;
                int staticValue = JobInfoSchedulerService.u;
                // Passing false tells the job scheduler not to reschedule this job.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            // Kind 5, and any value with no case of its own, lands here, so target must be a
            // Runnable and argument a TaskFuture.Sink.
            default:
                Runnable runnable = (Runnable) target;
                TaskFuture.Callback callback = (TaskFuture.Callback) argument;
                try {
                    runnable.run();
                    ((TaskFuture.Sink) callback).this$0.setResult(null);
                    return;
                } catch (Exception e) {
                    ((TaskFuture.Sink) callback).this$0.setError(e);
                    return;
                }
        }
    }
}
