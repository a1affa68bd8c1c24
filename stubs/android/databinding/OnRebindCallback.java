// Stand-in for the Android data-binding runtime (com.android.databinding:library): hooks around a
// binding's pending-bindings pass (bindingcollectionadapter2 uses it to hold rebinds while the
// RecyclerView computes its layout).
package android.databinding;

public abstract class OnRebindCallback<T extends ViewDataBinding> {

    /** Return false to hold the bindings back; onCanceled is then called. */
    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }

    public void onBound(T binding) {
    }
}
