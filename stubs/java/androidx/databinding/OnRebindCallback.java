// Stand-in for the androidx.databinding runtime (not served): OnRebindCallback, which lets a
// listener (the bindingcollectionadapter RecyclerView adapter) hold back a scheduled rebind.
package androidx.databinding;

public abstract class OnRebindCallback<T extends ViewDataBinding> {
    /**
     * Called before a rebind; returning false cancels it and the bindings stay pending.
     */
    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }
}
