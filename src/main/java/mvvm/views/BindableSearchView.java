/*
 * Adapts SearchView to two-way data binding on the "realValue" attribute. setRealValue pushes
 * model text into the view. The listener installed for "realValueAttrChanged" tells binding about
 * each edit, and binding then reads the text back through getRealValue.
 */
package mvvm.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

/**
 * SearchView whose query text can be bound two-way as "realValue".
 */
public class BindableSearchView extends SearchView {

    public BindableSearchView(Context context) {
        super(context);
    }

    public BindableSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @InverseBindingAdapter(attribute = "realValue")
    public static String getRealValue(BindableSearchView view) {
        // getQuery returns a CharSequence, so it is converted for the String-typed binding.
        return view.getQuery().toString();
    }

    /**
     * Equal text is not set again, so the cursor stays and the listener does not fire back.
     */
    @BindingAdapter("realValue")
    public static void setRealValue(BindableSearchView view, String value) {
        // A null model value clears the box and keeps the equals comparison below from failing.
        String text = value == null ? "" : value;
        if (!text.equals(view.getQuery().toString()))
            view.setQuery(text, false);
    }

    @BindingAdapter("realValueAttrChanged")
    public static void setListener(BindableSearchView view, InverseBindingListener listener) {
        // A SearchView holds one query listener, so this replaces any listener set earlier.
        view.setOnQueryTextListener(new OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to SearchView's default behaviour.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Prompts binding to call getRealValue and write the new text back to the model.
                listener.onChange();
                return true;
            }
        });
    }
}
