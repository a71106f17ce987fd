// Stand-in for com.uvstudio.him.photofilterlibrary (PhotoFilter), which no registry serves; the
// filters below are this project's own pixel transforms, not the library's.
package com.uvstudio.him.photofilterlibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Each filter returns a new ARGB_8888 bitmap of the same size and leaves the input untouched.
 * Alpha is kept; colour channels are clamped to 0..255.
 */
public class PhotoFilter {

    /**
     * Contrast boost: each channel moves away from mid grey by a factor of 1.3.
     */
    public Bitmap one(Context context, Bitmap src) {
        int[] pixels = pixelsOf(src);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = Color.argb(Color.alpha(p), contrast(Color.red(p)), contrast(Color.green(p)), contrast(Color.blue(p)));
        }
        return bitmapOf(src, pixels);
    }

    /**
     * Warm tint: red +30, green +10, blue -30.
     */
    public Bitmap two(Context context, Bitmap src) {
        int[] pixels = pixelsOf(src);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = Color.argb(Color.alpha(p), clamp(Color.red(p) + 30), clamp(Color.green(p) + 10), clamp(Color.blue(p) - 30));
        }
        return bitmapOf(src, pixels);
    }

    /**
     * Cool tint: red -30, green +5, blue +30.
     */
    public Bitmap four(Context context, Bitmap src) {
        int[] pixels = pixelsOf(src);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = Color.argb(Color.alpha(p), clamp(Color.red(p) - 30), clamp(Color.green(p) + 5), clamp(Color.blue(p) + 30));
        }
        return bitmapOf(src, pixels);
    }

    /**
     * Posterize: each channel drops to one of four levels, 0, 85, 170 or 255.
     */
    public Bitmap six(Context context, Bitmap src) {
        int[] pixels = pixelsOf(src);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = Color.argb(Color.alpha(p), posterize(Color.red(p)), posterize(Color.green(p)), posterize(Color.blue(p)));
        }
        return bitmapOf(src, pixels);
    }

    /**
     * Emboss: grey 128 plus the luminance difference to the upper-left neighbour, so flat areas
     * turn mid grey and edges stand out light or dark. On the top row and left column the
     * neighbour is clamped into the picture.
     */
    public Bitmap ten(Context context, Bitmap src) {
        int width = src.getWidth();
        int height = src.getHeight();
        int[] pixels = pixelsOf(src);
        int[] out = new int[pixels.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int p = pixels[y * width + x];
                int q = pixels[Math.max(y - 1, 0) * width + Math.max(x - 1, 0)];
                int grey = clamp(128 + luminance(p) - luminance(q));
                out[y * width + x] = Color.argb(Color.alpha(p), grey, grey, grey);
            }
        }
        return bitmapOf(src, out);
    }

    /**
     * Channel swap: red, green, blue become blue, red, green.
     */
    public Bitmap eleven(Context context, Bitmap src) {
        int[] pixels = pixelsOf(src);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = Color.argb(Color.alpha(p), Color.blue(p), Color.red(p), Color.green(p));
        }
        return bitmapOf(src, pixels);
    }

    /**
     * Fade: each channel is squeezed into 60..225, lifting blacks and dimming whites.
     */
    public Bitmap sixteen(Context context, Bitmap src) {
        int[] pixels = pixelsOf(src);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = Color.argb(Color.alpha(p), fade(Color.red(p)), fade(Color.green(p)), fade(Color.blue(p)));
        }
        return bitmapOf(src, pixels);
    }

    private static int[] pixelsOf(Bitmap src) {
        int width = src.getWidth();
        int height = src.getHeight();
        int[] pixels = new int[width * height];
        src.getPixels(pixels, 0, width, 0, 0, width, height);
        return pixels;
    }

    private static Bitmap bitmapOf(Bitmap src, int[] pixels) {
        int width = src.getWidth();
        int height = src.getHeight();
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        output.setPixels(pixels, 0, width, 0, 0, width, height);
        return output;
    }

    private static int contrast(int c) {
        return clamp(Math.round((c - 128) * 1.3f + 128));
    }

    private static int posterize(int c) {
        return (c / 64) * 85;
    }

    private static int fade(int c) {
        return 60 + c * 165 / 255;
    }

    private static int luminance(int p) {
        return (Color.red(p) * 299 + Color.green(p) * 587 + Color.blue(p) * 114) / 1000;
    }

    private static int clamp(int c) {
        return c < 0 ? 0 : (c > 255 ? 255 : c);
    }
}
