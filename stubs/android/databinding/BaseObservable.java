// Stand-in for the Android data-binding runtime (com.android.databinding:library): an Observable
// that keeps its property callbacks in a list and calls each of them on a change.
package android.databinding;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BaseObservable implements Observable {
    // transient: entities extending this class go through Gson, which must not see the callbacks
    private transient volatile List<Observable.OnPropertyChangedCallback> callbacks;

    @Override
    public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (callbacks == null) {
            callbacks = new CopyOnWriteArrayList<>();
        }
        // Keeps a repeated callback twice; the library's registry ignores the repeat.
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (callbacks != null) {
            callbacks.remove(callback);
        }
    }

    /** Tells every callback that all properties of this object changed (property id 0). */
    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    /** Tells every callback that one property (a BR id) changed. */
    public void notifyPropertyChanged(int fieldId) {
        if (callbacks != null) {
            for (Observable.OnPropertyChangedCallback callback : callbacks) {
                callback.onPropertyChanged(this, fieldId);
            }
        }
    }
}
