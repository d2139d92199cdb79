// Stand-in for the androidx.databinding runtime (not served): ListChangeRegistry, the callback
// list of an ObservableList (also used by the bindingcollectionadapter lists).
package androidx.databinding;

public class ListChangeRegistry
        extends CallbackRegistry<ObservableList.OnListChangedCallback, ObservableList, int[]> {
    private static final int ALL = 0;
    private static final int CHANGED = 1;
    private static final int INSERTED = 2;
    private static final int MOVED = 3;
    private static final int REMOVED = 4;

    /**
     * The args travel as a fresh int[] for each call in this stub. The library instead passes
     * pooled ListChanges objects.
     */
    private static final NotifierCallback<ObservableList.OnListChangedCallback, ObservableList, int[]> NOTIFIER =
            new NotifierCallback<ObservableList.OnListChangedCallback, ObservableList, int[]>() {
                @Override
                public void onNotifyCallback(ObservableList.OnListChangedCallback callback, ObservableList sender,
                        int mode, int[] args) {
                    switch (mode) {
                        case CHANGED:
                            callback.onItemRangeChanged(sender, args[0], args[1]);
                            break;
                        case INSERTED:
                            callback.onItemRangeInserted(sender, args[0], args[1]);
                            break;
                        case MOVED:
                            callback.onItemRangeMoved(sender, args[0], args[1], args[2]);
                            break;
                        case REMOVED:
                            callback.onItemRangeRemoved(sender, args[0], args[1]);
                            break;
                        default:
                            callback.onChanged(sender);
                            break;
                    }
                }
            };

    public ListChangeRegistry() {
        super(NOTIFIER);
    }

    public void notifyChanged(ObservableList list) {
        notifyCallbacks(list, ALL, null);
    }

    public void notifyChanged(ObservableList list, int start, int count) {
        notifyCallbacks(list, CHANGED, new int[] {start, count});
    }

    public void notifyInserted(ObservableList list, int start, int count) {
        notifyCallbacks(list, INSERTED, new int[] {start, count});
    }

    public void notifyMoved(ObservableList list, int from, int to, int count) {
        notifyCallbacks(list, MOVED, new int[] {from, to, count});
    }

    public void notifyRemoved(ObservableList list, int start, int count) {
        notifyCallbacks(list, REMOVED, new int[] {start, count});
    }
}
