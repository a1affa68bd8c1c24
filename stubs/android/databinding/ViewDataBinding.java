// Stand-in for the Android data-binding runtime (com.android.databinding:library): the base of
// every generated XBindingImpl. It finds the bound views of an inflated layout by their tags
// (root `layout/<name>_0`, bound views `binding_N`, included layouts, ids listed in
// sViewsWithIds), watches the observables the Impl registers, and runs executeBindings on the
// next main-loop turn after a change (or at once through executePendingBindings).
package android.databinding;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ViewDataBinding extends BaseObservable {

    private static int rootTagKey;

    private final View root;
    /**
     * Passes are posted to a main-thread Handler; the library schedules them on the next
     * Choreographer frame.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    /** Slot i holds what the Impl's observed field i follows now (null when nothing). */
    private final Watch[] watches;
    private final AtomicBoolean queued = new AtomicBoolean();
    /**
     * Runs even when the root is not attached to a window; the library's runnable waits for
     * attachment first.
     */
    private final Runnable queuedPass = () -> {
        queued.set(false);
        executePendingBindings();
    };
    private final List<OnRebindCallback> hooks = new CopyOnWriteArrayList<>();
    private boolean inPass;
    /** Set on an included layout's binding: its passes run as part of the including one. */
    private ViewDataBinding outer;
    private LifecycleOwner owner;
    private GenericLifecycleObserver whenStarted;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.watches = new Watch[localFieldCount];
    }

    // ---- what the generated Impl classes implement ----

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    // ---- public API ----

    public View getRoot() {
        return root;
    }

    /** While the owner is below STARTED, a queued pass waits and runs when it starts. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (owner == lifecycleOwner) {
            return;
        }
        if (owner != null && whenStarted != null) {
            owner.getLifecycle().removeObserver(whenStarted);
        }
        owner = lifecycleOwner;
        if (owner == null) {
            return;
        }
        if (whenStarted == null) {
            whenStarted = (source, event) -> {
                // On start the library runs pending bindings at once; here a queued pass is
                // posted, so it runs on a later main-loop turn.
                if (event == Lifecycle.Event.ON_START && queued.get()) {
                    main.post(queuedPass);
                }
            };
        }
        owner.getLifecycle().addObserver(whenStarted);
    }

    public void addOnRebindCallback(OnRebindCallback listener) {
        hooks.add(listener);
    }

    /** Runs the waiting bindings now, on the calling thread. */
    public void executePendingBindings() {
        if (outer != null) {
            outer.executePendingBindings();
        } else {
            pass();
        }
    }

    /** Stops following every observable, so this binding no longer reacts to them. */
    public void unbind() {
        for (int slot = 0; slot < watches.length; slot++) {
            unregisterFrom(slot);
        }
    }

    /** One binding pass; a hook that says no to onPreBind holds it back (all hooks hear onCanceled). */
    @SuppressWarnings("unchecked")
    private void pass() {
        if (inPass) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        inPass = true;
        boolean go = true;
        for (OnRebindCallback hook : hooks) {
            go &= hook.onPreBind(this);
        }
        if (go) {
            executeBindings();
            for (OnRebindCallback hook : hooks) {
                hook.onBound(this);
            }
        } else {
            for (OnRebindCallback hook : hooks) {
                hook.onCanceled(this);
            }
        }
        inPass = false;
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.pass();
    }

    /** Queues one pass for the next main-loop turn; the including binding queues it for an include. */
    protected void requestRebind() {
        if (outer != null) {
            outer.requestRebind();
            return;
        }
        if (!queued.compareAndSet(false, true)) {
            return;
        }
        if (owner == null || owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            main.post(queuedPass);
        }
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.outer = this;
        }
    }

    protected void setRootTag(View view) {
        view.setTag(rootTagKey(view), this);
    }

    /** The binding whose root is this view, or null. */
    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        Object tag = view.getTag(rootTagKey(view));
        return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
    }

    /** The keyed tag a root keeps its binding under: id dataBinding (res/values/foundation_ids.xml). */
    private static int rootTagKey(View view) {
        if (rootTagKey == 0) {
            rootTagKey = view.getResources().getIdentifier("dataBinding", "id", view.getContext().getPackageName());
        }
        return rootTagKey;
    }

    // ---- observables ----

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return follow(localFieldId, observable);
    }

    protected boolean updateRegistration(int localFieldId, ObservableList observable) {
        return follow(localFieldId, observable);
    }

    protected boolean unregisterFrom(int localFieldId) {
        Watch watch = watches[localFieldId];
        watches[localFieldId] = null;
        return watch != null && watch.stop();
    }

    /** Makes slot follow target (an Observable or ObservableList); true when that is a change. */
    private boolean follow(int slot, Object target) {
        if (target == null) {
            return unregisterFrom(slot);
        }
        if (watches[slot] != null && watches[slot].target == target) {
            return false;
        }
        unregisterFrom(slot);
        watches[slot] = new Watch(this, slot, target);
        return true;
    }

    /**
     * The callback left on one observed object. It holds the binding weakly, so a long-lived view
     * model does not keep a closed screen alive; once the binding is gone it takes itself off.
     */
    @SuppressWarnings("unchecked")
    private static final class Watch {
        final Object target;
        private final WeakReference<ViewDataBinding> binding;
        private final int slot;
        private final Object callback;
        private boolean live = true;

        Watch(ViewDataBinding binding, int slot, Object target) {
            this.binding = new WeakReference<>(binding);
            this.slot = slot;
            this.target = target;
            if (target instanceof ObservableList) {
                ObservableList.OnListChangedCallback onList = new ObservableList.OnListChangedCallback() {
                    @Override public void onChanged(ObservableList sender) { fire(); }
                    @Override public void onItemRangeChanged(ObservableList sender, int a, int n) { fire(); }
                    @Override public void onItemRangeInserted(ObservableList sender, int a, int n) { fire(); }
                    @Override public void onItemRangeMoved(ObservableList sender, int a, int b, int n) { fire(); }
                    @Override public void onItemRangeRemoved(ObservableList sender, int a, int n) { fire(); }
                };
                ((ObservableList) target).addOnListChangedCallback(onList);
                callback = onList;
            } else {
                Observable.OnPropertyChangedCallback onProperty = new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        fire(propertyId);
                    }
                };
                ((Observable) target).addOnPropertyChangedCallback(onProperty);
                callback = onProperty;
            }
        }

        private void fire() {
            fire(0);
        }

        private void fire(int fieldId) {
            ViewDataBinding owner = binding.get();
            if (owner == null) {
                stop();
            } else if (live && owner.onFieldChange(slot, target, fieldId)) {
                owner.requestRebind();
            }
        }

        /** Takes the callback off; false when it was off already. */
        boolean stop() {
            if (!live) {
                return false;
            }
            live = false;
            if (target instanceof ObservableList) {
                ((ObservableList) target).removeOnListChangedCallback((ObservableList.OnListChangedCallback) callback);
            } else {
                ((Observable) target).removeOnPropertyChangedCallback((Observable.OnPropertyChangedCallback) callback);
            }
            return true;
        }
    }

    // ---- finding the bound views of an inflated layout ----

    /**
     * Returns the inflated views by binding index: the root (tag `layout/x_N`) at N, each
     * `binding_N` view at N, each included layout's binding at the index that includes gives it,
     * and each view whose id viewsWithIds lists at that index. The first view found for an index
     * keeps it.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] found = new Object[numBindings];
        collect(bindingComponent, root, true, found, includes, viewsWithIds);
        return found;
    }

    private static void collect(DataBindingComponent component, View view, boolean isRoot,
            Object[] found, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        if (getBinding(view) != null) {
            return; // another binding owns this part of the tree
        }
        int index = tagIndex(view.getTag(), isRoot);
        if (index >= 0) {
            keepFirst(found, index, view);
        } else if (viewsWithIds != null && view.getId() > 0) {
            keepFirst(found, viewsWithIds.get(view.getId(), -1), view);
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (!bindInclude(component, child, index, found, includes)) {
                collect(component, child, false, found, includes, viewsWithIds);
            }
        }
    }

    /** Binds child when it is a layout that includes lists under the bound view parentIndex. */
    private static boolean bindInclude(DataBindingComponent component, View child, int parentIndex,
            Object[] found, IncludedLayouts includes) {
        if (includes == null || parentIndex < 0 || parentIndex >= includes.names.length
                || includes.names[parentIndex] == null || !(child.getTag() instanceof String)) {
            return false;
        }
        String tag = (String) child.getTag();
        int slash = tag.indexOf('/');
        // Only a child tagged layout/<name>_0 is bound, as one view; the library also binds an
        // included merge layout whose root views span several children, passing them as an array.
        if (!tag.startsWith("layout") || slash < 0 || !tag.endsWith("_0")) {
            return false;
        }
        String name = tag.substring(slash + 1, tag.length() - 2);
        String[] names = includes.names[parentIndex];
        for (int k = 0; k < names.length; k++) {
            if (names[k].equals(name)) {
                found[includes.slots[parentIndex][k]] =
                        DataBindingUtil.bind(component, child, includes.layoutIds[parentIndex][k]);
                return true;
            }
        }
        return false;
    }

    /** The index a view's tag gives it: `layout/x_N` (root only) or `binding_N`; else -1. */
    private static int tagIndex(Object tag, boolean isRoot) {
        if (!(tag instanceof String)) {
            return -1;
        }
        String text = (String) tag;
        if (isRoot && text.startsWith("layout")) {
            return number(text, text.lastIndexOf('_') + 1);
        }
        return text.startsWith("binding_") ? number(text, "binding_".length()) : -1;
    }

    /** The digits of text from start on as a number; -1 when there are none or other characters. */
    private static int number(String text, int start) {
        if (start <= 0 || start >= text.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    private static void keepFirst(Object[] found, int index, View view) {
        if (index >= 0 && found[index] == null) {
            found[index] = view;
        }
    }

    /** The layouts included (with a binding) under each bound view, by that view's index. */
    protected static class IncludedLayouts {
        final String[][] names;
        final int[][] slots;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            names = new String[bindingCount][];
            slots = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            names[index] = layouts;
            slots[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    // ---- helpers the generated code calls ----

    protected static ViewDataBinding bind(DataBindingComponent bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(bindingComponent, view, layoutId);
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }
}
