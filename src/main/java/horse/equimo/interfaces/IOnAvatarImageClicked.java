package horse.equimo.interfaces;

/**
 * Called when the avatar image of a settings avatar cell is tapped.
 */
public interface IOnAvatarImageClicked {
    void onAvatarImageClicked();
}
