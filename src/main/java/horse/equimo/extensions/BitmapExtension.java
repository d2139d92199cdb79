/*
 * Scales, decodes, rotates, tints and crops Android bitmaps with static helpers that return a new
 * bitmap rather than drawing into the input. Image bytes can be loaded in one of two ways.
 * getBitmapFromPath decodes them at full size and then turns them upright by their EXIF
 * orientation. decodeOptimal subsamples them and needs calculateInSampleSize between its two
 * decode passes. resize keeps the aspect ratio and backs both thumbnail sizes, and
 * createCircleBitmap takes its mask colour from ThemeManager.
 */
package horse.equimo.extensions;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.media.ExifInterface;

import horse.equimo.R;
import horse.equimo.managers.ThemeManager;
import horse.equimo.utils.FileUtils;

public class BitmapExtension {
    /**
     * Both thumbnail helpers fit into a square box, so the longer side of the bitmap becomes the
     * box size.
     */
    public static Bitmap getThumbnail(Bitmap bitmap) {
        return resize(bitmap, 512, 512);
    }

    public static Bitmap getSmallThumbnail(Bitmap bitmap) {
        return resize(bitmap, 128, 128);
    }

    /**
     * A null bitmap gives null, and a zero or negative bound returns the input unchanged. Smaller
     * bitmaps are scaled up as well, so the result always reaches the box on at least one side.
     */
    public static Bitmap resize(Bitmap bitmap, int maxWidth, int maxHeight) {

        if (bitmap == null) {
            return null;
        }

        if (maxHeight > 0 && maxWidth > 0) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            float ratioBitmap = (float) width / (float) height;
            float ratioMax = (float) maxWidth / (float) maxHeight;

            int finalWidth = maxWidth;
            int finalHeight = maxHeight;
            // Example: 300x600 into 512x512 has ratioBitmap 0.5 below ratioMax 1.0, so width = 512
            // * 0.5 = 256 and the result is 256x512. A 1024x512 bitmap takes the else branch
            // instead: height = 512 / 2.0 = 256, giving 512x256.
            if (ratioMax > ratioBitmap) {
                finalWidth = (int) ((float) maxHeight * ratioBitmap);
            } else {
                finalHeight = (int) ((float) maxWidth / ratioBitmap);
            }
            bitmap = Bitmap.createScaledBitmap(bitmap, finalWidth, finalHeight, true);
            return bitmap;
        } else {
            return bitmap;
        }
    }

    public static Bitmap decodeOptimal(byte[] bytes, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass fills only outWidth and outHeight and allocates no pixels.
        // calculateInSampleSize needs those values before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);

        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // This must be reset, or the second decode would also return no bitmap.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }

    /**
     * Returns the largest power of two that keeps the decoded image at least as large as the
     * request on both sides. Example: 4000x3000 with a 1000x1000 request gives halves of
     * 2000x1500. At 1 both halves are at least 1000, so the size doubles to 2. At 2, 1500/2 = 750
     * is below 1000, so the loop stops and the decode is 2000x1500. An image already within bounds
     * returns 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Only the three pure rotation values are mapped. Any other orientation, mirrored ones
     * included, gives 0 degrees.
     */
    private static int exifToDegrees(int exifOrientation) {
        int rotation = 0;

        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
            rotation = 90;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
            rotation = 180;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
            rotation = 270;
        }

        return rotation;
    }

    /**
     * Reads the whole file and decodes it at full size, then rotates it by imageOrientation, which
     * is taken as an EXIF orientation value.
     */
    public static Bitmap getBitmapFromPath(String path, int imageOrientation) {
        byte[] bytes = FileUtils.readAllBytes(path);

        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

        // Rotate the bitmap
        if (imageOrientation != ExifInterface.ORIENTATION_UNDEFINED && imageOrientation != 0) {
            Matrix matrix = new Matrix();
            matrix.preRotate(exifToDegrees(imageOrientation));
            // Passing true filters the rotated pixels. For 90 and 270 degrees the width and height
            // of the result are swapped.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }

        return bitmap;
    }

    /**
     * The SRC_IN filter keeps each source pixel's alpha and replaces its colour with color, so a
     * shape keeps its outline in a single colour. The output is always ARGB_8888 at the input's
     * size.
     */
    public static Bitmap tintBitmap(final Bitmap bitmap, final int color) {
        Paint paint = new Paint();
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        Bitmap tintedBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(tintedBitmap);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return tintedBitmap;
    }

    public static Bitmap createCircleBitmap(Bitmap bitmap) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

        paint.setAntiAlias(true);
        // Clears the output to fully transparent so that only the circle will receive pixels.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(ThemeManager.getInstance().getColor(R.color.colorAccent));
        // The radius is half the width, with integer division. A bitmap taller than it is wide
        // therefore keeps transparent bands above and below the circle, and a wider one has the
        // circle cut off at top and bottom.
        canvas.drawCircle(bitmap.getWidth() / 2f, bitmap.getHeight() / 2f,
                bitmap.getWidth() / 2, paint);

        // With SRC_IN the bitmap is drawn only where the circle already has pixels, and it takes
        // the circle's alpha. The accent colour is replaced wherever the circle is opaque.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }
}
