/*
 * Lets the user write a comment or a reply for a horse or a training, and posts it through the
 * comment API. The send button's enabled state follows the text field. sendCommentAction builds
 * the request from the type, the entity id and the optional reply target given at construction. On
 * success it runs the onCommentAdded callback supplied by the caller, then hides the keyboard and
 * pops itself off the presenter. On failure the screen stays open with the typed text intact.
 */
package horse.equimo.viewmodels.comments;

import android.text.Spannable;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import horse.equimo.R;
import horse.equimo.managers.AnalyticsManager;
import horse.equimo.models.CommentItemModel;
import horse.equimo.utils.ApiManager;
import horse.equimo.utils.SpannableStringUtils;
import horse.equimo.viewmodels.base.EquimoViewModelBase;

import io.swagger.client.api.CommentApi;
import io.swagger.client.model.Comment;
import io.swagger.client.model.Horse;
import io.swagger.client.model.Training;

import mvvm.ViewModelBase;

public class NewCommentViewModel extends EquimoViewModelBase {
	public ObservableField<Spannable> spannableTitle = new ObservableField<>();
	public ObservableField<String> commentText = new ObservableField<>();
	public ObservableBoolean isSendButtonEnabled = new ObservableBoolean(false);

	private CommentItemModel.CommentType type;
	private Integer entityId;
	private Comment replyTo;
	private Runnable onCommentAdded;

	public NewCommentViewModel(ViewModelBase parent, CommentItemModel.CommentType type, Integer entityId, Comment replyTo, Runnable onCommentAdded) {
		super(parent);

		this.type = type;
		this.entityId = entityId;
		this.replyTo = replyTo;
		this.onCommentAdded = onCommentAdded;

		// The title switches to the reply wording whenever a comment to reply to is given.
		this.title.set(localize(replyTo != null ? R.string.comments_reply_title : R.string.comments_new_title));

		this.commentText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
			@Override
			public void onPropertyChanged(Observable sender, int propertyId) {
				// TextUtils.isEmpty treats null and an empty string alike, so sending stays
				// disabled until at least one character is typed.
				isSendButtonEnabled.set(!TextUtils.isEmpty(commentText.get()));
			}
		});

		this.spannableTitle.set(SpannableStringUtils.addMandatorySignToText(localize(R.string.comments_new_text)));
	}

	public void sendCommentAction() {
		this.isBusy.set(true);
		Comment data = new Comment();
		// Only the id is filled in on the attached horse or training object.
		switch (type) {
			case Horse:
				Horse horse = new Horse();
				horse.setId(entityId);
				data.setHorse(horse);
				break;
			case Training:
				Training training = new Training();
				training.setId(entityId);
				data.setTraining(training);
				break;
		}
		data.setText(commentText.get());
		if (replyTo != null) {
			data.setReplyTo(replyTo);
		}

		ApiManager.getInstance().<Comment>call(callback -> {
			ApiManager.getInstance().getSharedClient().createService(CommentApi.class).commentControllerPostData(data).enqueue(callback);
		}, response -> {
			this.isBusy.set(false);
			AnalyticsManager.getInstance().logEvent(AnalyticsManager.AnalyticsEvent.EVENT_COMMENT_ADDED);
			// Runs the caller's callback, for example the list's reload, before this screen is
			// popped.
			onCommentAdded.run();
			close();
		}, e -> {
			this.isBusy.set(false);
			handleApiException(e);
		});
	}

	private void close() {
		hideKeyboard();
		getPresenter().pop();
	}

	@Override
	public int getViewId() {
		return R.layout.page_new_comment;
	}
}
