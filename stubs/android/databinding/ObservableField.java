// Stand-in for the Android data-binding runtime (com.android.databinding:library): an observable
// holder of one value; storing another object (not the same one) tells the callbacks.
package android.databinding;

public class ObservableField<T> extends BaseObservable {
    private T held;

    public ObservableField() {
    }

    public ObservableField(T initial) {
        held = initial;
    }

    public T get() {
        return held;
    }

    public void set(T value) {
        if (held == value) {
            return;
        }
        held = value;
        notifyChange();
    }
}
