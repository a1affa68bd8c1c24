// Stand-in for the Android data-binding runtime (com.android.databinding:library): an observable
// int; storing a different number tells the callbacks.
package android.databinding;

public class ObservableInt extends BaseObservable {
    private int held;

    public ObservableInt() {
    }

    public ObservableInt(int initial) {
        held = initial;
    }

    public int get() {
        return held;
    }

    public void set(int value) {
        if (held == value) {
            return;
        }
        held = value;
        notifyChange();
    }
}
