/*
 * Loads the comments of one horse or training from the comment API, arranges them into threads and
 * shows them in a bound list, with a menu action and an empty-state button that open the composer
 * for a new top-level comment. The constructor starts the first load, and the composer is given
 * loadComments as its completion callback, so posting a comment refreshes the list. Subclasses
 * change how many comments are kept through getCommentsLimit and where they end up through
 * setComments.
 */
package horse.equimo.viewmodels.comments;

import horse.equimo.BR;
import horse.equimo.R;
import horse.equimo.models.CommentItemModel;
import horse.equimo.utils.ApiManager;
import horse.equimo.viewmodels.baselistview.BaseListViewModel;
import horse.equimo.viewmodels.baselistview.EmptyStateViewModel;

import io.swagger.client.api.CommentApi;
import io.swagger.client.model.Comment;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mvvm.MenuAction;
import mvvm.ViewModelBase;

public class CommentListViewModel extends BaseListViewModel<CommentItemModel> {
	private CommentItemModel.CommentType type;
	private Integer entityId;

	public CommentListViewModel(ViewModelBase parent, CommentItemModel.CommentType type, Integer entityId) {
		super(parent);

		this.type = type;
		this.entityId = entityId;

		this.title.set(localize(R.string.comments_list_title));

		// A null parent makes the composer post a new top-level comment rather than a reply.
		this.menuMenuActions.add(new MenuAction(R.drawable.ic_add, "Add", v -> openNewCommentScreen(null)));

		loadComments();
	}

	@Override
	protected void setItemBinding(ItemBinding binding, int position, CommentItemModel item) {
		binding.set(BR.commentItem, item.getCellResourceId());
	}

	@Override
	protected EmptyStateViewModel getEmptyStateModel() {
		return new EmptyStateViewModel(null, localize(R.string.comments_list_empty_message), "placeholder_comments.json", localize(R.string.comments_list_empty_button), () -> openNewCommentScreen(null));
	}

	protected void setComments(List<Comment> list) {
		// Each item receives openNewCommentScreen as a callback taking a Comment, which becomes
		// the reply target.
		this.dataSource.replaceAll(list.stream().map(comment -> new CommentItemModel(comment, this::openNewCommentScreen)).collect(Collectors.toList()));
	}

	protected void openNewCommentScreen(Comment parent) {

		NewCommentViewModel subModel = new NewCommentViewModel(this, type, entityId, parent, this::loadComments);
		getPresenter().push(subModel);
	}

	private void loadComments() {
		doLoadComments(getCommentsLimit());
	}

	private void doLoadComments(int limit) {
		this.isBusy.set(true);
		ApiManager.getInstance().<List<Comment>>call(callback -> {
			switch (type) {
				case Horse:
					ApiManager.getInstance().getSharedClient().createService(CommentApi.class).commentControllerGetHorseList(entityId).enqueue(callback);
					break;
				case Training:
					ApiManager.getInstance().getSharedClient().createService(CommentApi.class).commentControllerGetTrainingList(entityId).enqueue(callback);
					break;
			}
		}, list -> {
			this.isBusy.set(false);
			// The limit is applied after threading, so replies count toward it: with limit 2 and
			// the result [A, reply to A, B], B is cut.
			setComments(sortComments(list).stream().limit(limit).collect(Collectors.toList()));
		}, e -> {
			this.isBusy.set(false);
			this.handleApiException(e);
		});
	}

	/**
	 * Sorts top-level comments by creation time, oldest first, then inserts each reply directly
	 * after its parent. Replies to the same parent each go in at the parent's index plus one, so
	 * they end up in reverse input order: r1 and then r2 replying to A give A, r2, r1. A reply is
	 * kept only if its parent is already in the result, so a reply whose parent is absent, or is a
	 * reply not yet placed, is dropped.
	 */
	private List<Comment> sortComments(List<Comment> list) {
		ArrayList<Comment> result = new ArrayList<>();

		result.addAll(list.stream().filter(comment -> comment.getReplyTo() == null).collect(Collectors.toList()));
		result.sort((obj1, obj2) -> obj1.getCtime().compareTo(obj2.getCtime()));

		List<Comment> replies = list.stream().filter(comment -> comment.getReplyTo() != null).collect(Collectors.toList());

		replies.forEach(comment -> {
			Comment parent = result.stream().filter(sortedComment -> sortedComment.getId().equals(comment.getReplyTo().getId())).findFirst().orElse(null);
			if (parent != null) {
				result.add(result.indexOf(parent) + 1, comment);
			}
		});

		return result;
	}

	/**
	 * Unbounded by default. It is read again on every load, including reloads after a post.
	 */
	protected int getCommentsLimit() {
		return Integer.MAX_VALUE;
	}
}
