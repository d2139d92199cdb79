/*
 * Plays a video bundled with the app as a looping background that fills the view. Setup points the
 * view at the app's raw video resource, and the overridden setVideoURI reads the video's pixel
 * size from it. onMeasure then enlarges one dimension so the frame covers the space while keeping
 * that aspect ratio. Visibility changes start or pause playback.
 */
package horse.equimo.views;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BackgroundVideoView extends VideoView {
    /**
     * Pixel size from the video's metadata; zero until setVideoURI has read it.
     */
    private int videoWidth;
    private int videoHeight;

    public BackgroundVideoView(Context context) {
        super(context);
        setup();
    }

    public BackgroundVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public BackgroundVideoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    public BackgroundVideoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup();
    }

    private void setup() {
        Uri uri = Uri.parse("android.resource://" + getContext().getPackageName()+ "/raw/video");
        setVideoURI(uri);

        // Restarting the player on completion makes playback loop.
        setOnCompletionListener((mp) -> {
            mp.start();
        });
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // Resumes playback when shown and pauses it when hidden or gone.
        if(visibility == View.VISIBLE) {
            start();
        } else {
            pause();
        }
    }

    @Override
    public void setVideoURI(Uri uri) {
        MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
        try {
            metaRetriever.setDataSource(getContext(), uri);
            // A missing metadata value makes parseInt throw; the finally block still releases the
            // retriever before the exception propagates.
            videoWidth = Integer.parseInt(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            videoHeight = Integer.parseInt(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } finally {
            try {
                metaRetriever.release();
            } catch (Exception ignored) {
            }
        }
        // The size is read before the URI reaches VideoView, so onMeasure already has it.
        super.setVideoURI(uri);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int correctWidth = getDefaultSize(videoWidth, widthMeasureSpec);
        int correctHeight = getDefaultSize(videoHeight, heightMeasureSpec);

        // Scale up one side so the video fills the view while keeping its aspect ratio
        if(videoWidth > 0 && videoHeight > 0) {

           // Compares aspect ratios by cross-multiplying. For a 1920x1080 video in a 1080x1920
           // view, 1920*1920 exceeds 1080*1080, so the width becomes 1920*1920/1080 = 3413 and the
           // sides are cropped.
           if(videoWidth * correctHeight  < correctWidth * videoHeight)
            {
                correctHeight = correctWidth * videoHeight / videoWidth;
            }
            else if( videoWidth * correctHeight  > correctWidth * videoHeight )
            {
                correctWidth = correctHeight * videoWidth / videoHeight;
            }
        }


        setMeasuredDimension(correctWidth, correctHeight);
    }
}
