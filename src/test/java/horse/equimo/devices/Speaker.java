package horse.equimo.devices;

import android.media.MediaPlayer;
import android.media.PlaybackParams;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.EnumSet;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the phone's media engine (the host's part) where Robolectric's ShadowMediaPlayer has none:
 * playback params (a non-zero speed plays a prepared or paused player) and the gapless next player.
 */
@Implements(MediaPlayer.class)
public class Speaker extends ShadowMediaPlayer {
    private PlaybackParams params = new PlaybackParams().setSpeed(1f);
    private MediaPlayer next;

    @Implementation
    protected PlaybackParams getPlaybackParams() {
        return new PlaybackParams().setSpeed(params.getSpeed());
    }

    @Implementation
    protected void setPlaybackParams(PlaybackParams params) {
        this.params = params;
        if (params.getSpeed() != 0 && EnumSet.of(State.PREPARED, State.PAUSED).contains(getState())) {
            start();
        }
    }

    @Implementation
    protected void setNextMediaPlayer(MediaPlayer next) {
        this.next = next;
    }

    /** At its end the next player takes over at once, then the app hears of the end. */
    @Override
    public void invokeCompletionListener() {
        if (next != null && shadowOf(next).getState() == State.PREPARED) {
            next.start();
        }
        super.invokeCompletionListener();
    }
}
