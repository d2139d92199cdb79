/*
 * Wraps one list item together with the layout resource used to render its cell.
 */
package horse.equimo.viewmodels.baselistview;

public abstract class BaseListItemModel<T> {
    private T item;

    public BaseListItemModel(T item) {
        this.item = item;
    }

    public T getItem() { return item; }

    public abstract int getCellResourceId();
}
