// Stand-in for the Android data-binding runtime (com.android.databinding:library): an observable
// boolean; storing the other value tells the callbacks.
package android.databinding;

public class ObservableBoolean extends BaseObservable {
    private boolean held;

    public ObservableBoolean(boolean initial) {
        held = initial;
    }

    public boolean get() {
        return held;
    }

    public void set(boolean value) {
        if (held == value) {
            return;
        }
        held = value;
        notifyChange();
    }
}
