package horse.equimo.utils;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class FileUtils {

    public static  byte[] readAllBytes(String filePath) {
        byte[] bytes;
        File file = new File(filePath);

        // File size is narrowed to int. A missing file gives length 0, and opening it then throws,
        // which returns null.
        int length = (int) file.length();
        bytes = new byte[length];

        InputStream inputStream = null;

        try {
            inputStream = new FileInputStream(file);

            // read() may not returned the whole file at once
            int offset = 0;
            while (offset < length) {
                int bytesReadCount = inputStream.read(bytes, offset, length - offset);

                // For safety: If the read status returned -1, it means that we reached the end of the file. We then
                // terminate the while loop
                if (bytesReadCount < 0) {
                    break;
                }

                // Update the offset
                offset += bytesReadCount;
            }

            // If the file shrinks while being read, the remaining bytes stay zero.
            return bytes;
        }

        catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        catch (IOException e) {
            e.printStackTrace();
        }

        finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Reached only after an exception. Callers get null, never a partial array.
        return null;
    }

    /**
     * Null or empty paths and missing files are ignored. The media scanner broadcast is sent only
     * after a successful delete, so media listings drop the file.
     */
    public static void deleteFileAtPath(Context context, String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }

        File fileToDelete = new File(filePath);
        if (fileToDelete.exists()) {
            if (fileToDelete.delete()) {
                Log.d("FileUtils", "deleteFileAtPath - file successfully deleted: " + filePath);
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filePath))));
            } else {
                Log.d("FileUtils", "deleteFileAtPath - file not deleted: " + filePath);
            }
        }
    }

    /*
        Copies the content of the given Uri to a new temporary File on the local filesystem.
        Useful for situations where a File is needed whereas only an Uri is given.
        !!! CARE: The file should be deleted after usage !!!
     */
    public static File createTempFileFromContentUri(Context context, Uri contentUri) {
        /* Create a temporary file, which is deleted when the VM exits. */
        File tempFile = new File(context.getCacheDir(),"camelot_temp_document_" + UUID.randomUUID());
        tempFile.deleteOnExit();

        try {
            // Setup input & output streams.
            InputStream inputStream = context.getContentResolver().openInputStream(contentUri);
            OutputStream outputStream = new FileOutputStream(tempFile);

            try {
                byte[] buf = new byte[4096];
                int len;
                while ((len = inputStream.read(buf)) != -1) {
                    outputStream.write(buf, 0, len);
                }

                outputStream.flush();
            } finally {
                inputStream.close();
                outputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returned even when copying failed, so the file may be missing, empty or partial.
        return tempFile;
    }

    /* Returns the original filepath for an Uri of the type content://media/external/images/media/ */
    public static String getOriginalImageFilePath(Context context, Uri uri) {
        // Use media store to find file path (you cannot create a file from the Uri)
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        cursor.moveToFirst();
        String documentId = cursor.getString(0);
        // Keeps the part after the last ':', e.g. "image:42" becomes "42". Without a ':' the whole
        // string is kept.
        documentId = documentId.substring(documentId.lastIndexOf(":") + 1);

        cursor.close();
        cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null, MediaStore.Images.Media._ID + " = ? ", new String[]{documentId}, null);
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }
        // Reads the DATA column of the first matching row from the external images table.
        String columnData = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
        cursor.close();

        return columnData;
    }

    /* Returns the original filepath for an Uri of the type content://media/external/video/media/ */
    public static String getOriginalVideoFilePath(Context context, Uri uri) {
        // Use media store to find file path (you cannot create a file from the Uri)
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        cursor.moveToFirst();
        String documentId = cursor.getString(0);
        // Keeps the part after the last ':'. Without a ':' the whole string is kept.
        documentId = documentId.substring(documentId.lastIndexOf(":") + 1);

        cursor.close();
        cursor = context.getContentResolver().query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                null, MediaStore.Video.Media._ID + " = ? ", new String[]{documentId}, null);
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }
        // Reads the DATA column of the first matching row from the external videos table.
        String columnData = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
        cursor.close();

        return columnData;
    }
}
