// Stand-in for MVVMHabit (me.goldze.mvvmhabit.bus.event): a LiveData for one-off events; each
// value set is handed to the observers once, not again when they re-subscribe.
package me.goldze.mvvmhabit.bus.event;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class SingleLiveEvent<T> extends MutableLiveData<T> {

    /** Bumped by each setValue; an observer passes on a value only once per number. */
    private int sent;
    private int delivered;

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<T> observer) {
        super.observe(owner, value -> {
            if (delivered != sent) {
                delivered = sent;
                observer.onChanged(value);
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T value) {
        sent++;
        super.setValue(value);
    }

    /** Sends an event with no value. */
    @MainThread
    public void call() {
        setValue(null);
    }
}
