// Stand-in for MVVMHabit (me.goldze.mvvmhabit.bus): an event bus on RxJava. post() reaches the
// current subscribers of the event's class; postSticky() also keeps the event for later
// toObservableSticky() subscribers until removeStickyEvent().
package me.goldze.mvvmhabit.bus;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class RxBus {
    private static final RxBus APP_BUS = new RxBus();

    /** Every posted event; serialized so posts from several threads may meet. */
    private final Subject<Object> events = PublishSubject.create().toSerialized();
    /** The last sticky event of each class. */
    private final Map<Class<?>, Object> kept = new ConcurrentHashMap<>();

    public static RxBus getDefault() {
        return APP_BUS;
    }

    public void post(Object event) {
        events.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return events.ofType(eventType);
    }

    public void postSticky(Object event) {
        kept.put(event.getClass(), event);
        post(event);
    }

    /** The kept sticky event of this class first (if any), then every later one. */
    public <T> Observable<T> toObservableSticky(Class<T> eventType) {
        Object last = kept.get(eventType);
        Observable<T> later = toObservable(eventType);
        return last == null ? later : later.startWith(eventType.cast(last));
    }

    public <T> T removeStickyEvent(Class<T> eventType) {
        return eventType.cast(kept.remove(eventType));
    }
}
