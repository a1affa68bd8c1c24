// Stand-in for the Android data-binding runtime (com.android.databinding:library): an ArrayList
// that tells its list callbacks about every insert, removal and change.
package android.databinding;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Unlike the library class, this stub does not override addAll(int, Collection) or removeRange, so
 * those changes reach no callback.
 */
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private final ListChangeRegistry registry = new ListChangeRegistry();

    @Override
    public void addOnListChangedCallback(ObservableList.OnListChangedCallback listener) {
        registry.add(listener);
    }

    @Override
    public void removeOnListChangedCallback(ObservableList.OnListChangedCallback listener) {
        registry.remove(listener);
    }

    @Override
    public boolean add(T item) {
        add(size(), item);
        return true;
    }

    @Override
    public void add(int index, T item) {
        super.add(index, item);
        registry.notifyInserted(this, index, 1);
    }

    @Override
    public boolean addAll(Collection<? extends T> items) {
        int at = size();
        if (!super.addAll(items)) {
            return false;
        }
        registry.notifyInserted(this, at, items.size());
        return true;
    }

    @Override
    public T set(int index, T item) {
        T old = super.set(index, item);
        registry.notifyChanged(this, index, 1);
        return old;
    }

    @Override
    public T remove(int index) {
        T old = super.remove(index);
        registry.notifyRemoved(this, index, 1);
        return old;
    }

    @Override
    public boolean remove(Object item) {
        int index = indexOf(item);
        if (index < 0) {
            return false;
        }
        remove(index);
        return true;
    }

    @Override
    public void clear() {
        int count = size();
        super.clear();
        if (count > 0) {
            registry.notifyRemoved(this, 0, count);
        }
    }
}
