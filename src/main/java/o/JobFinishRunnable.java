/*
 * Runnable that tells the captured JobInfoSchedulerService that the captured job is finished. It
 * passes false for rescheduling, so the job is not asked to run again.
 */
package o;

import android.app.job.JobParameters;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

public final class JobFinishRunnable implements Runnable {
    private JobInfoSchedulerService jobService;
    private JobParameters params;

    @Override
    public final void run() {
        this.jobService.jobFinished(this.params, false);
    }

    public JobFinishRunnable(JobInfoSchedulerService jobInfoSchedulerService, JobParameters jobParameters) {
        this.jobService = jobInfoSchedulerService;
        this.params = jobParameters;
    }
}
