// Stand-in for the Android data-binding runtime (com.android.databinding:library): inflates or
// binds a layout and asks the mapper chain for its binding class. The chain starts at the app's
// root mapper android.databinding.DataBinderMapperImpl.
package android.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static final DataBinderMapper MAPPERS = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    /** The app sets no app-wide component, so bindings get none. */
    public static DataBindingComponent getDefaultComponent() {
        // Always null in this stub, which has no setDefaultComponent; the library returns the
        // component that method stored, null until set.
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, null);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        if (parent == null || !attachToParent) {
            return bind(bindingComponent, inflater.inflate(layoutId, parent, false), layoutId);
        }
        int before = parent.getChildCount();
        inflater.inflate(layoutId, parent, true);
        return bindAdded(bindingComponent, parent, before, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindAdded(null, content, 0, layoutId);
    }

    /** The binding whose root is this view, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    public static String convertBrIdToString(int id) {
        return MAPPERS.convertBrIdToString(id);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return (T) MAPPERS.getDataBinder(bindingComponent, root, layoutId);
    }

    /** Binds what inflating layoutId added to parent after its first `before` children. */
    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bindAdded(DataBindingComponent bindingComponent,
            ViewGroup parent, int before, int layoutId) {
        View[] added = new View[parent.getChildCount() - before];
        for (int i = 0; i < added.length; i++) {
            added[i] = parent.getChildAt(before + i);
        }
        if (added.length == 1) {
            return bind(bindingComponent, added[0], layoutId);
        }
        return (T) MAPPERS.getDataBinder(bindingComponent, added, layoutId);
    }
}
