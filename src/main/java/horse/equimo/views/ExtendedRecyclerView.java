/*
 * Recycler view that asks for more items when the user scrolls near the end of the list. Every
 * constructor installs a scroll listener. On downward scrolls, once the last visible item is
 * within the threshold of the end, it calls the load-more listener, marks loading and notifies
 * data binding through the inverse listener. The caller must set isLoadingMore back to false after
 * loading, or the next trigger is blocked.
 */
package horse.equimo.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ExtendedRecyclerView extends RecyclerView {
    private boolean isLoadingMore;
    private int totalItemCount;
    private int lastVisibleItem;
    /**
     * Distance from the end, in items, at which loading is requested.
     */
    private int visibleThreshold = 1;
    /**
     * False by default, so nothing loads until it is enabled.
     */
    private boolean loadMoreEnabled;
    private IOnLoadMoreListener onLoadMoreListener;

    /**
     * Set by the binding adapter below so two-way binding learns when isLoadingMore changes.
     */
    InverseBindingListener isLoadingMoreInverseBindingListener = null;

    public interface IOnLoadMoreListener {
        void onLoadMoreStarted();
    }

    public void setOnLoadMoreListener(ExtendedRecyclerView.IOnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setIsLoadingMore(boolean isLoadingMore) {
        this.isLoadingMore = isLoadingMore;
    }

    public boolean getIsLoadingMore() {
        return isLoadingMore;
    }

    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
    }

    public ExtendedRecyclerView(Context context) {
        super(context);
        setupScrollListener();
    }

    public ExtendedRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Every constructor installs the scroll listener.
        setupScrollListener();
    }

    public ExtendedRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupScrollListener();
    }

    /**
     * Registers the listener that data binding uses for change events on the isLoadingMore
     * attribute.
     */
    @BindingAdapter(value = "isLoadingMoreAttrChanged")
    public static void setIsLoadingMoreInverseBindingListener(
            ExtendedRecyclerView view, InverseBindingListener inverseBindingListener) {
        view.isLoadingMoreInverseBindingListener = inverseBindingListener;
    }

    private void setupScrollListener() {
        addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if(!loadMoreEnabled) {
                    return;
                }

                // Upward scrolls are skipped; a dy of 0 still runs the check.
                if(dy < 0) {
                    return;
                }

                // The layout manager must be a LinearLayoutManager or a subclass such as
                // GridLayoutManager, or the cast fails.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                // With 20 items and a threshold of 1, this fires once index 19 is visible, since
                // 20 <= 19 + 1.
                if (!isLoadingMore && (totalItemCount <= (lastVisibleItem + visibleThreshold))) {
                    // End has been reached

                    if(onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMoreStarted();
                    }

                    // Blocks repeat requests while scrolling continues, until
                    // setIsLoadingMore(false) is called.
                    isLoadingMore = true;

                    if(isLoadingMoreInverseBindingListener != null) {
                        isLoadingMoreInverseBindingListener.onChange();
                    }
                }

            }
        });
    }
}
