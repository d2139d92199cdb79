/*
 * Adapts a Comment for a list cell. The constructor shows a user placeholder avatar, then requests
 * the owner's first avatar path and replaces the placeholder with a thumbnail in the callback. The
 * getters derive the relative timestamp and the reply-tagged text, and onReplyClicked hands the
 * comment back to the consumer given at construction.
 */
package horse.equimo.models;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

import androidx.databinding.ObservableField;

import horse.equimo.EquimoApplication;
import horse.equimo.R;
import horse.equimo.extensions.BitmapExtension;
import horse.equimo.extensions.api.UserExtension;
import horse.equimo.utils.DateFormatter;
import horse.equimo.utils.ImageManager;
import horse.equimo.viewmodels.baselistview.BaseListItemModel;

import io.swagger.client.model.Comment;

import java.util.function.Consumer;

public class CommentItemModel extends BaseListItemModel<Comment> {

    public ObservableField<Bitmap> photo = new ObservableField<>();

    public enum CommentType {
        Horse,
        Training
    }

    /**
     * Optional; when null, reply clicks do nothing.
     */
    private Consumer<Comment> onReplyAction;

    public CommentItemModel(Comment comment, Consumer<Comment> onReplyAction){
        super(comment);

        this.onReplyAction = onReplyAction;

        photo.set(BitmapFactory.decodeResource(EquimoApplication.getContext().getResources(), R.drawable.placeholder_user));

        // Each link in the chain is checked, so a comment without an owner or an avatar keeps the
        // placeholder.
        if (comment.getOwner() != null && comment.getOwner().getAvatarPath() != null && comment.getOwner().getAvatarPath().size() > 0) {
            ImageManager.getInstance().getImage(comment.getOwner().getAvatarPath().get(0), bitmap -> {
                photo.set(BitmapExtension.getThumbnail(bitmap));
            });
        }
    }

    public String getTimestampText() {
        return DateFormatter.getRelativeTimeSpanString(DateFormatter.convertFromDateTimeOffset(getItem().getCtime()));
    }

    public boolean isReply() {
        return getItem().getReplyTo() != null;
    }

    public SpannableString getFormattedComment() {
        String tag = "";
        // A reply gets a prefix made of '@', the replied-to owner's full name and a space. If the
        // reply target or its owner is missing, the tag stays empty, so isReply can be true while
        // no prefix shows.
        if (getItem().getReplyTo() != null && getItem().getReplyTo().getOwner() != null) {
            tag = String.format("@%s ", UserExtension.getFullName(getItem().getReplyTo().getOwner()));
        }

        String content = getItem().getText();
        SpannableString sp = new SpannableString(tag + content);
        // Only the tag range is bolded; for an empty tag the span covers zero characters.
        sp.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, tag.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return sp;
    }

    public void onReplyClicked() {
        if (this.onReplyAction != null) {
            this.onReplyAction.accept(getItem());
        }
    }

    @Override
    public int getCellResourceId() {
        return R.layout.cell_comment;
    }
}
