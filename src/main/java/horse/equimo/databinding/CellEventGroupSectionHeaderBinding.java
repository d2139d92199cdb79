/*
 * Declares the header field and the factory methods for the event section header row; a subclass
 * supplies setHeader and the view updates. The inflate methods create a new row from the layout,
 * and the bind methods wrap a view already inflated from it. Each short form passes
 * DataBindingUtil's default component to the long form.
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
import horse.equimo.models.EventHeaderListItemModel;

/**
 * Base type for the cell_event_group_section_header layout: the section header row of a list.
 */
public abstract class CellEventGroupSectionHeaderBinding extends ViewDataBinding {
    /**
     * Kept here so getHeader works on the base type. Only setHeader in the subclass writes it and
     * schedules a rebind.
     */
    @Bindable
    protected EventHeaderListItemModel mHeader;

    protected CellEventGroupSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHeader(@Nullable EventHeaderListItemModel Header);

    @Nullable
    public EventHeaderListItemModel getHeader() {
        return mHeader;
    }

    @NonNull
    public static CellEventGroupSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellEventGroupSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CellEventGroupSectionHeaderBinding>inflateInternal(inflater, R.layout.cell_event_group_section_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CellEventGroupSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellEventGroupSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the row comes back detached and no parent layout parameters are
        // applied; the caller must add it.
        return ViewDataBinding.<CellEventGroupSectionHeaderBinding>inflateInternal(inflater, R.layout.cell_event_group_section_header, null, false, bindingComponent);
    }
    public static CellEventGroupSectionHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellEventGroupSectionHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from cell_event_group_section_header.
        return (CellEventGroupSectionHeaderBinding)bind(bindingComponent, view, R.layout.cell_event_group_section_header);
    }
}
