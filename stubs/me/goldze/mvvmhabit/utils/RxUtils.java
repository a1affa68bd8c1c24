// Stand-in for MVVMHabit (me.goldze.mvvmhabit.utils): the transformers every request is composed
// with: end with the screen, run on the io thread and answer on the main thread, and turn
// failures into ResponseThrowable. They are raw, as the callers use them.
package me.goldze.mvvmhabit.utils;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import me.goldze.mvvmhabit.http.ExceptionHandle;

public class RxUtils {

    /** Ends the stream when the owner (the screen of the view model) is destroyed. */
    @SuppressWarnings("rawtypes")
    public static ObservableTransformer bindToLifecycle(LifecycleOwner lifecycle) {
        final BehaviorSubject<Object> end = BehaviorSubject.create();
        if (lifecycle != null) {
            if (lifecycle.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                end.onNext(Lifecycle.Event.ON_DESTROY);
            } else {
                lifecycle.getLifecycle().addObserver(new GenericLifecycleObserver() {
                    @Override
                    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            end.onNext(event);
                        }
                    }
                });
            }
        }
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream.takeUntil(end);
            }
        };
    }

    @SuppressWarnings("rawtypes")
    public static ObservableTransformer schedulersTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ObservableTransformer exceptionTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream.onErrorResumeNext(new Function<Throwable, ObservableSource>() {
                    @Override
                    public ObservableSource apply(Throwable throwable) {
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                });
            }
        };
    }
}
