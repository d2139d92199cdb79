// Stand-in for the stfalcon image viewer (not served): shows the images through the given loader
// in a full-window dialog. Only the members the app calls.
package com.stfalcon.imageviewer.loader;

import android.widget.ImageView;

public interface ImageLoader<T> {

    void loadImage(ImageView imageView, T image);
}
