/*
 * Declares the header field and the factory methods for a plain list section header row; a
 * subclass supplies setHeader and the view updates. inflate builds a new row from
 * cell_group_section_header, and bind wraps a view already inflated from it. Each short form
 * passes DataBindingUtil's default component to the long form.
 */
package horse.equimo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import horse.equimo.R;
import horse.equimo.viewmodels.baselistview.HeaderListItemModel;

/**
 * Base type for the cell_group_section_header layout: the section header row of a list.
 */
public abstract class CellGroupSectionHeaderBinding extends ViewDataBinding {
    /**
     * Readable through getHeader on the base type. Only the subclass's setHeader writes it, and
     * that setter also schedules the rebind.
     */
    @Bindable
    protected HeaderListItemModel mHeader;

    protected CellGroupSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHeader(@Nullable HeaderListItemModel Header);

    @Nullable
    public HeaderListItemModel getHeader() {
        return mHeader;
    }

    @NonNull
    public static CellGroupSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true the new row is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellGroupSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CellGroupSectionHeaderBinding>inflateInternal(inflater, R.layout.cell_group_section_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CellGroupSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellGroupSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the row comes back detached.
        return ViewDataBinding.<CellGroupSectionHeaderBinding>inflateInternal(inflater, R.layout.cell_group_section_header, null, false, bindingComponent);
    }
    public static CellGroupSectionHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellGroupSectionHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from cell_group_section_header.
        return (CellGroupSectionHeaderBinding)bind(bindingComponent, view, R.layout.cell_group_section_header);
    }
}
