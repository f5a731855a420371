/*
 * Stand-in for libzxing's com.xys.libzxing.zxing.encoding.EncodingUtils (that module can't be had here),
 * written from the app's callers: draws a QR code for a text into a Bitmap, encoded by zxing core's
 * QRCodeWriter, optionally with a logo in the middle.
 */
package com.xys.libzxing.zxing.encoding;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

public class EncodingUtils {

    /** A square QR code of size x size pixels, black on white. */
    public static Bitmap createQRCode(String content, int size) throws WriterException {
        return draw(content, size, size, null);
    }

    /**
     * A QR code of width x height pixels with the logo (if any) put at a fifth of the width in the
     * middle; the highest error correction keeps it readable. Answers null when the text can't be encoded.
     */
    public static Bitmap createQRCode(String content, int width, int height, Bitmap logo) {
        try {
            return draw(content, width, height, logo);
        } catch (WriterException e) {
            Log.e("EncodingUtils", "can't encode " + content, e);
            return null;
        }
    }

    private static Bitmap draw(String content, int width, int height, Bitmap logo) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, logo != null ? ErrorCorrectionLevel.H : ErrorCorrectionLevel.M);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        if (logo != null && logo.getWidth() > 0 && logo.getHeight() > 0) {
            putLogo(pixels, width, height, logo);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /** Copies the logo, scaled (nearest pixel) to a fifth of the width, over the middle of the code. */
    private static void putLogo(int[] pixels, int width, int height, Bitmap logo) {
        int logoWidth = Math.max(1, width / 5);
        int logoHeight = Math.max(1, Math.min(height, logoWidth * logo.getHeight() / logo.getWidth()));
        int[] source = new int[logo.getWidth() * logo.getHeight()];
        logo.getPixels(source, 0, logo.getWidth(), 0, 0, logo.getWidth(), logo.getHeight());
        int left = (width - logoWidth) / 2;
        int top = (height - logoHeight) / 2;
        for (int y = 0; y < logoHeight; y++) {
            for (int x = 0; x < logoWidth; x++) {
                int color = source[(y * logo.getHeight() / logoHeight) * logo.getWidth() + x * logo.getWidth() / logoWidth];
                if (Color.alpha(color) > 0) {
                    pixels[(top + y) * width + left + x] = color;
                }
            }
        }
    }
}
