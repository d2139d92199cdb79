/*
 * Variant of the comment list that keeps at most three comments in thread order. It puts them in
 * its own commentsDataSource instead of the inherited list data source.
 */
package horse.equimo.viewmodels.comments;

import horse.equimo.models.CommentItemModel;
import horse.equimo.utils.ExtendedObservableArrayList;

import io.swagger.client.model.Comment;

import java.util.List;
import java.util.stream.Collectors;

import mvvm.ViewModelBase;

public class EmbeddedCommentListViewModel extends CommentListViewModel {
	public final ExtendedObservableArrayList<CommentItemModel> commentsDataSource = new ExtendedObservableArrayList<>();

	public EmbeddedCommentListViewModel(ViewModelBase parent, CommentItemModel.CommentType type, Integer entityId) {
		super(parent, type, entityId);
	}

	@Override
	public void setComments(List<Comment> list) {
		commentsDataSource.replaceAll(list.stream().map(comment -> new CommentItemModel(comment, this::openNewCommentScreen)).collect(Collectors.toList()));
	}

	@Override
	protected int getCommentsLimit() {
		// Replies count toward these three, because the cut is made after threading.
		return 3;
	}
}
