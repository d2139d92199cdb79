// Stand-in for the stfalcon image viewer (not served): shows the images through the given loader
// in a full-window dialog. Only the members the app calls.
package com.stfalcon.imageviewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.List;

/**
 * Shows one image at a time; a tap moves on to the next one, back closes the viewer.
 */
public class StfalconImageViewer<T> {

    private final Builder<T> builder;
    private final Dialog dialog;
    private final ImageView imageView;
    private int position;

    private StfalconImageViewer(Builder<T> builder) {
        this.builder = builder;
        dialog = new Dialog(builder.context, builder.hiddenStatusBar
                ? android.R.style.Theme_Black_NoTitleBar_Fullscreen : android.R.style.Theme_Black_NoTitleBar);
        imageView = new ImageView(builder.context);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> showImage((position + 1) % builder.images.size()));
        dialog.setContentView(imageView);
        showImage(Math.max(0, Math.min(builder.startPosition, builder.images.size() - 1)));
    }

    private void showImage(int position) {
        this.position = position;
        if (!builder.images.isEmpty()) {
            builder.imageLoader.loadImage(imageView, builder.images.get(position));
        }
    }

    public static class Builder<T> {

        private final Context context;
        private final List<T> images;
        private final ImageLoader<T> imageLoader;
        private int startPosition;
        private boolean hiddenStatusBar;

        public Builder(Context context, List<T> images, ImageLoader<T> imageLoader) {
            this.context = context;
            this.images = images;
            this.imageLoader = imageLoader;
        }

        public Builder<T> withStartPosition(int position) {
            startPosition = position;
            return this;
        }

        public Builder<T> withHiddenStatusBar(boolean value) {
            hiddenStatusBar = value;
            return this;
        }

        /**
         * Zoom gestures are not part of this stand-in.
         */
        public Builder<T> allowZooming(boolean value) {
            return this;
        }

        /**
         * Swipe gestures are not part of this stand-in; back closes the viewer.
         */
        public Builder<T> allowSwipeToDismiss(boolean value) {
            return this;
        }

        public StfalconImageViewer<T> show() {
            StfalconImageViewer<T> viewer = new StfalconImageViewer<>(this);
            viewer.dialog.show();
            return viewer;
        }
    }
}
