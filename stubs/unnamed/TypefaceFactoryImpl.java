// Stand-in for androidx.emoji2's font-provider loading of the emoji font (emoji2 is served, but
// this loader is a private class of it): only the members the merged classes use.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Builds a Typeface from fetched fonts: the file of the best match (closest weight, then style)
 * is copied to the cache folder and loaded from there. Returns null when nothing can be read.
 */
public class TypefaceFactoryImpl {
    public Typeface createFromFontInfo(Context context, FontResult[] fonts, int style) {
        if (fonts.length == 0) {
            return null;
        }
        int wantedWeight = (style & Typeface.BOLD) == 0 ? 400 : 700;
        boolean wantedItalic = (style & Typeface.ITALIC) != 0;
        FontResult best = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontResult font : fonts) {
            int score = Math.abs(font.weight - wantedWeight) * 2 + (font.italic == wantedItalic ? 0 : 1);
            if (best == null || score < bestScore) {
                best = font;
                bestScore = score;
            }
        }
        File file = new File(context.getCacheDir(), ".font" + android.os.Process.myPid() + "-" + Thread.currentThread().getId());
        try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(best.fileUri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            try (InputStream in = new FileInputStream(descriptor.getFileDescriptor()); FileOutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int read = in.read(buffer); read != -1; read = in.read(buffer)) {
                    out.write(buffer, 0, read);
                }
            }
            return Typeface.createFromFile(file.getPath());
        } catch (Exception e) {
            return null;
        } finally {
            file.delete();
        }
    }
}
