/*
 * Runs submitted tasks on one shared cached thread pool, which reuses idle threads and otherwise
 * creates new ones, so tasks run concurrently with no fixed thread limit.
 */
package com.synetor.patriarch31.filePreview.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * @Description: ThreadUtils 线程池管理工具
 * 本类执行线程任务为缓存线程池，线程池大小可变
 **/
public class ThreadUtils {
    public static final Executor executor = Executors.newCachedThreadPool();

    static {
        new Handler(Looper.getMainLooper());
    }

    public static void execute(Runnable runnable){
        executor.execute(runnable);
    }
}
