/*
 * Abstract binding for the avatar tag-colour layout. It holds the bindable tagColor value and
 * offers static factories that inflate the layout or bind an existing view, leaving it to the
 * concrete subclass to apply the colour to views. Each non-deprecated factory supplies
 * DataBindingUtil's default component and delegates to a deprecated overload, which names the
 * layout resource and casts the result.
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

public abstract class LayoutAvatarTagColorBinding extends ViewDataBinding {


        /**
         * A primitive int, so it reads 0 until a value is set; getTagColor returns it directly.
         */
        @Bindable
        protected int mTagColor;

    protected LayoutAvatarTagColorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

        public int getTagColor() {
            return mTagColor;
        }
        /**
         * The shown subclass stores the value in mTagColor, marks it dirty and requests a rebind.
         */
        public abstract void setTagColor(int TagColor);
    @NonNull
        public static LayoutAvatarTagColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            // root may be null; the inflated views are added to it only when attachToRoot is true.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        /**
        * This method receives DataBindingComponent instance as type Object instead of
         * type DataBindingComponent.
         * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_avatar_tag_color, root, attachToRoot, component)
         */
    @NonNull
        @Deprecated
        public static LayoutAvatarTagColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            return (LayoutAvatarTagColorBinding)inflateInternal(inflater, R.layout.layout_avatar_tag_color, root, attachToRoot, component);
        }
        @NonNull
        public static LayoutAvatarTagColorBinding inflate(@NonNull LayoutInflater inflater) {
            // Inflates without a parent: the overload below passes a null root and attachToRoot
            // false, so the caller must add the returned root view to a hierarchy.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        /**
        * This method receives DataBindingComponent instance as type Object instead of
         * type DataBindingComponent.
         * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_avatar_tag_color, null, false, component)
        */
        @NonNull
          @Deprecated
          public static LayoutAvatarTagColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
              return (LayoutAvatarTagColorBinding)inflateInternal(inflater, R.layout.layout_avatar_tag_color, null, false, component);
          }
        /**
        * This method receives DataBindingComponent instance as type Object instead of
         * type DataBindingComponent.
         * @Deprecated Use DataBindingUtil.bind(view, component)
        */
        @NonNull
          @Deprecated
          public static LayoutAvatarTagColorBinding bind(@NonNull View view, @Nullable Object component) {
              // The cast assumes the view was inflated from layout_avatar_tag_color, the layout id
              // passed to bind.
              return (LayoutAvatarTagColorBinding)bind(component, view, R.layout.layout_avatar_tag_color);
          }
        @NonNull
            public static LayoutAvatarTagColorBinding bind(@NonNull View view) {
              return bind(view, DataBindingUtil.getDefaultComponent());
          }
}
