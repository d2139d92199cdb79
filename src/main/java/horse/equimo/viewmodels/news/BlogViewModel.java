/*
 * Fetches the blog list from the message API once, when the page is created, sorts it by name
 * through BlogListResponseExtension, wraps each entry in a BlogModel and adds them to the shared
 * list data source. Tapping an entry that has a link opens it with an ACTION_VIEW intent.
 */
package horse.equimo.viewmodels.news;

import android.content.Intent;
import android.net.Uri;

import horse.equimo.BR;
import horse.equimo.R;
import horse.equimo.extensions.api.BlogListResponseExtension;
import horse.equimo.models.BlogModel;
import horse.equimo.utils.ApiManager;
import horse.equimo.viewmodels.baselistview.BaseListViewModel;

import io.swagger.client.api.MessageApi;

import java.util.List;
import java.util.stream.Collectors;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mvvm.ViewModelBase;
import io.swagger.client.model.Blog;

public class BlogViewModel extends BaseListViewModel<BlogModel> {
    public BlogViewModel(ViewModelBase presentingViewModel) {
        super(presentingViewModel);
        title.set(localize(R.string.blog_title));
        // Loading starts in the constructor, so the list fills in asynchronously after the page is
        // built.
        loadBlog();
    }

    @Override
    protected void setItemBinding(ItemBinding binding, int position, BlogModel item) {
        // Data binding variable ids for the cell and its parent view model
        binding.set(BR.blog, item.getCellResourceId()).bindExtra(BR.blogViewModel, this);
    }

    private void loadBlog() {
        isBusy.set(true);

        ApiManager.getInstance().<List<Blog>>call(
                c -> ApiManager.getInstance().getSharedClient().createService(MessageApi.class).messageControllerGetBlogList().enqueue(c),
                response -> {
                    // The busy flag is cleared on both success and error, so the spinner ends
                    // either way.
                    isBusy.set(false);

                    List<BlogModel> itemModels = BlogListResponseExtension.sortByName(response).stream()
                            .map(blog -> new BlogModel(blog)).collect(Collectors.toList());
                    // Adds without clearing first; loadBlog is called only from the constructor,
                    // so the list starts empty.
                    dataSource.addAll(itemModels);
                },
                error -> {
                    isBusy.set(false);
                    handleApiException(error);
                }
        );
    }

    @Override
    public void itemSelected(BlogModel item) {
        super.itemSelected(item);

        // Entries with no link are selectable but open nothing.
        if (item.getItem().getHref() != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getItem().getHref()));
            context.startActivity(intent);
        }
    }

    @Override
    public int getViewId() {
        return R.layout.page_base_list;
    }
}
