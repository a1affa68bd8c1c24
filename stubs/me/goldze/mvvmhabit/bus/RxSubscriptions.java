// Stand-in for MVVMHabit (me.goldze.mvvmhabit.bus): holds the app's RxBus subscriptions so a
// view model can drop its own again (remove disposes it).
package me.goldze.mvvmhabit.bus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RxSubscriptions {
    private static final CompositeDisposable HELD = new CompositeDisposable();

    public static void add(Disposable subscription) {
        if (subscription != null) {
            HELD.add(subscription);
        }
    }

    public static void remove(Disposable subscription) {
        if (subscription != null) {
            HELD.remove(subscription);
        }
    }
}
