/*
 * Plays metronome sounds either once or as a gapless loop, holding at most one player of each
 * kind.
 */
package horse.equimo.managers;

import android.content.Context;
import android.media.MediaPlayer;

public class MetronomeSoundPlayer {
    private static final MetronomeSoundPlayer instance = new MetronomeSoundPlayer();

    public static MetronomeSoundPlayer getInstance() {
        return instance;
    }

    private MetronomeSoundPlayer() {
    }

    //region once

    private MediaPlayer currentPlayer;

    public void playSoundOnce(Context context, int resId) {

        // Any sound still playing from an earlier call is stopped and released first.
        this.stopSoundOnce();
        currentPlayer = MediaPlayer.create(context, resId);
        currentPlayer.start();
    }

    private void stopSoundOnce() {
        if (currentPlayer != null) {
            currentPlayer.stop();
            currentPlayer.reset();
            currentPlayer.release();
            currentPlayer = null;
        }
    }
    //endregion

    //region looping

    private LoopMediaPlayer loopingPlayer;

    public void playLooping(Context context, int resId, float beatsPerMinute) {
        // The loop speed is beats per minute divided by 120: 120 bpm plays the resource at normal
        // speed, and 60 bpm plays it at half speed.
        float rate = beatsPerMinute / 120f;
        if(loopingPlayer == null) {
            loopingPlayer = LoopMediaPlayer.create(context, resId, rate);
        } else {
            // Later calls reuse the running loop and change its speed; a new resource only takes
            // effect for loops queued afterwards.
            loopingPlayer.update(resId, rate);
        }
    }

    public void stopLooping() {
        if(loopingPlayer != null) {
            loopingPlayer.stop();
            loopingPlayer = null;
        }
    }

    //endregion
}
