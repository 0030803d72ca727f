// Stand-in for the base service app's task executor: runs each task on the common pool.
package kd.sihc.soebs.business.thread;

import java.util.concurrent.ForkJoinPool;

/** 任务执行器 */
public class SIHCThreadExecutor {
    public static void execute(Runnable task, SIHCUnifiedTaskTypeEnum taskType) {
        ForkJoinPool.commonPool().execute(task);
    }
}
