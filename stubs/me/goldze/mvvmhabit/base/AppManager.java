// Stand-in for MVVMHabit (me.goldze.mvvmhabit.base): the list of open activities (BaseApplication
// keeps it up to date), so code can finish one class of screen, all of them, or leave the app.
package me.goldze.mvvmhabit.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class AppManager {
    private static final AppManager APP = new AppManager();

    /** Open activities, oldest first. */
    private final List<Activity> open = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return APP;
    }

    public void addActivity(Activity activity) {
        open.add(activity);
    }

    public void removeActivity(Activity activity) {
        open.remove(activity);
    }

    /** Finishes every open activity of this class. */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(open)) {
            if (activity.getClass() == cls) {
                activity.finish();
                open.remove(activity);
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(open)) {
            activity.finish();
        }
        open.clear();
    }

    /** Closes every screen and ends the app's process. */
    public void AppExit() {
        finishAllActivity();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
