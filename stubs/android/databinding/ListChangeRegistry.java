// Stand-in for the Android data-binding runtime (com.android.databinding:library): the callback
// list of an ObservableList (used by ObservableArrayList and by bindingcollectionadapter2).
package android.databinding;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

@SuppressWarnings("unchecked")
public class ListChangeRegistry {
    private final List<ObservableList.OnListChangedCallback> callbacks = new CopyOnWriteArrayList<>();

    // add/remove take Object: bindingcollectionadapter2 is compiled against add(Object)/remove(Object)
    public void add(Object callback) {
        // Unlike the library's CallbackRegistry, which rejects a null callback and skips one
        // already added, this stub adds both; a duplicate then hears each change twice.
        callbacks.add((ObservableList.OnListChangedCallback) callback);
    }

    public void remove(Object callback) {
        callbacks.remove(callback);
    }

    public void notifyChanged(ObservableList list) {
        tell(c -> c.onChanged(list));
    }

    public void notifyChanged(ObservableList list, int start, int count) {
        tell(c -> c.onItemRangeChanged(list, start, count));
    }

    public void notifyInserted(ObservableList list, int start, int count) {
        tell(c -> c.onItemRangeInserted(list, start, count));
    }

    public void notifyMoved(ObservableList list, int from, int to, int count) {
        tell(c -> c.onItemRangeMoved(list, from, to, count));
    }

    public void notifyRemoved(ObservableList list, int start, int count) {
        tell(c -> c.onItemRangeRemoved(list, start, count));
    }

    private void tell(Consumer<ObservableList.OnListChangedCallback> call) {
        for (ObservableList.OnListChangedCallback callback : callbacks) {
            call.accept(callback);
        }
    }
}
