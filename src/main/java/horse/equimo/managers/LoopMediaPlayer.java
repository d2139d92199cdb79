/*
 * Loops one sound resource without gaps by chaining two MediaPlayer instances with
 * setNextMediaPlayer. When the current player completes, it is released, the queued one becomes
 * current and a new one is queued behind it. Playback speed is applied through PlaybackParams on
 * the current player.
 */
package horse.equimo.managers;

import android.content.Context;
import android.media.MediaPlayer;

class LoopMediaPlayer {

    private Context mContext = null;
    private int mResId = 0;
    private int mCounter = 1;
    private MediaPlayer mCurrentPlayer = null;
    private MediaPlayer mNextPlayer = null;
    private float mCurrentRate = 1.0f;

    public static LoopMediaPlayer create(Context context, int resId, float rate) {
        return new LoopMediaPlayer(context, resId, rate);
    }

    private LoopMediaPlayer(Context context, int resId, float rate) {
        mContext = context;
        mResId = resId;
        mCurrentRate = rate;
        mCurrentPlayer = MediaPlayer.create(mContext, resId);
        mCurrentPlayer.setPlaybackParams(mCurrentPlayer.getPlaybackParams().setSpeed(mCurrentRate));
        mCurrentPlayer.setOnPreparedListener(mediaPlayer -> mCurrentPlayer.start());
        createNextMediaPlayer();
    }

    public void stop() {

        if(mCurrentPlayer != null) {
            mCurrentPlayer.stop();
            mCurrentPlayer.reset();
            mCurrentPlayer.release();
            mCurrentPlayer = null;
        }

        if(mNextPlayer != null) {
            mNextPlayer.stop();
            mNextPlayer.reset();
            mNextPlayer.release();
            mNextPlayer = null;
        }
    }

    /**
     * The new rate applies to the current player at once. The new resource is only used for
     * players created from now on, so the already queued player still plays the old one for one
     * loop.
     */
    public void update(int resId, float rate) {

        mResId = resId;
        mCurrentRate = rate;
        mCurrentPlayer.setPlaybackParams(mCurrentPlayer.getPlaybackParams().setSpeed(mCurrentRate));
    }

    /**
     * Runs on each completion: the finished player is released before the queued one is promoted,
     * and createNextMediaPlayer then applies the current rate to the promoted player.
     */
    private MediaPlayer.OnCompletionListener onCompletionListener = mediaPlayer -> {

        mediaPlayer.release();
        mCurrentPlayer = mNextPlayer;
        createNextMediaPlayer();
    };

    private void createNextMediaPlayer() {

        mNextPlayer = MediaPlayer.create(mContext, mResId);
        mCurrentPlayer.setNextMediaPlayer(mNextPlayer);
        mCurrentPlayer.setPlaybackParams(mCurrentPlayer.getPlaybackParams().setSpeed(mCurrentRate));
        mCurrentPlayer.setOnCompletionListener(onCompletionListener);
    }
}
