package com.telrofen.welcome_sdk.commons.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;

import com.telrofen.recogkitandroid.Face;
import com.telrofen.welcome_sdk.commons.Constants;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import timber.log.Timber;

/**
 * Reading, writing, encoding and transforming the images the SDK captures.
 */
public class BitmapUtils {

    private static final int JPEG_QUALITY = 90;

    /** The last bitmap handed out per owner, recycled when the owner takes a new one or is destroyed. */
    private static final Map<String, Bitmap> protectedBitmaps = new HashMap<>();

    /** The bitmap as base64 JPEG text. */
    public static String getBase64FromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream);
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
    }

    /** Writes the bitmap as a JPEG named fileName into directory and returns the file. */
    public static File saveBitmapToFile(Bitmap bitmap, File directory, String fileName) {
        File file = new File(directory, fileName);
        saveBitmapToFile(bitmap, file);
        return file;
    }

    public static void saveBitmapToFile(Bitmap bitmap, File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) {
                throw new IOException("JPEG encoding failed for " + file);
            }
        } catch (IOException e) {
            Timber.e(e);
            throw new RuntimeException(e);
        }
    }

    public static Bitmap getBitmapFromFile(File file) {
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    /** Decodes an image, subsampled so that neither side is more than twice the given size. */
    public static Bitmap decodeByteArray(byte[] data, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        options.inSampleSize = sampleSize(options.outWidth, options.outHeight, maxWidth, maxHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    /**
     * The image of the file turned upright as its EXIF orientation says and scaled down (keeping its
     * proportions) to fit maxWidth x maxHeight; null when the file is no image.
     */
    public static Bitmap getScaledRotatedBitmapThatFitsBounds(File file, int maxWidth, int maxHeight) {
        Bitmap bitmap = getBitmapFromFile(file);
        if (bitmap == null) {
            return null;
        }
        int rotation = 0;
        try {
            int orientation = new ExifInterface(file.getAbsolutePath())
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                rotation = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                rotation = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                rotation = 270;
            }
        } catch (IOException e) {
            Timber.e(e);
        }
        Bitmap rotated = rotation == 0 ? bitmap : rotateBitmap(bitmap, rotation);
        float scale = Math.min(1f, Math.min((float) maxWidth / rotated.getWidth(), (float) maxHeight / rotated.getHeight()));
        if (scale >= 1f) {
            return rotated;
        }
        return Bitmap.createScaledBitmap(rotated, Math.round(rotated.getWidth() * scale),
                Math.round(rotated.getHeight() * scale), true);
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Draws a (vector) drawable into a bitmap of its own size; null when it can't be loaded. */
    public static Bitmap getBitmapFromVectorDrawable(Context context, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (drawable == null) {
            return null;
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /** The same picture with every drawn pixel in the given colour. */
    public static Bitmap getNewColorBitmap(Bitmap bitmap, int color) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        new Canvas(result).drawBitmap(bitmap, 0, 0, paint);
        return result;
    }

    /** The face's rectangle cut out of the frame, kept inside the frame. */
    public static Bitmap cropFaceFromBitmap(Bitmap bitmap, Face face) {
        int x = Math.max(0, (int) face.rect.x);
        int y = Math.max(0, (int) face.rect.y);
        int width = Math.min(bitmap.getWidth() - x, (int) face.rect.width);
        int height = Math.min(bitmap.getHeight() - y, (int) face.rect.height);
        return Bitmap.createBitmap(bitmap, x, y, width, height);
    }

    /** HMAC-SHA256 (hex) of the value, keyed with the SDK's secret, so the host can check it was not altered. */
    public static String generateHmacFromString(String value) {
        try {
            String key = Constants.secretKey == null ? "" : Constants.secretKey;
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.isEmpty() ? new byte[1] : key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] hmac = mac.doFinal(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hmac) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            Timber.e(e);
            return null;
        }
    }

    /** Keeps the bitmap as the owner's current one, recycling the one it had before. */
    public static synchronized Bitmap getMemoryLeakProtectedBitmap(Bitmap bitmap, String owner) {
        Bitmap previous = protectedBitmaps.put(owner, bitmap);
        if (previous != null && previous != bitmap && !previous.isRecycled()) {
            previous.recycle();
        }
        return bitmap;
    }

    public static synchronized void deleteMemoryLeakProtectedBitmap(String owner) {
        Bitmap bitmap = protectedBitmaps.remove(owner);
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    private static int sampleSize(int width, int height, int maxWidth, int maxHeight) {
        int sampleSize = 1;
        while (width / (sampleSize * 2) >= maxWidth && height / (sampleSize * 2) >= maxHeight) {
            sampleSize *= 2;
        }
        return sampleSize;
    }
}
