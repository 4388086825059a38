package unnamed;

import android.graphics.Rect;

import java.util.Arrays;

public final class RunLengthDecoder {
   public final int[] palette = new int[4];
   public int width;
   public int height;
   public boolean isInterlaced;
   public boolean isTransparent;
   public android.graphics.Rect bounds;
   public int[] runBuffer;
   public long startTimeUs = -9223372036854775807L;
   public long endTimeUs = -9223372036854775807L;
   public int selectedIndex = -1;
   public int lastIndex = -1;

   // Combines the colour's RGB with a 4-bit alpha value scaled to 8 bits
   public static int applyAlpha(int color, int alpha) {
      return color & 0xffffff | alpha * 17 << 24;
   }

   public final void decodeRuns(BitStream bitReader, boolean evenLines, Rect region, int[] pixels) {
      int row = evenLines ? 0 : 1;
      int width = region.width();
      int offset = row * width;
      int height = region.height();

      while(true) {
         int x = 0;

         while(true) {
            // Read a run code nibble by nibble until it is large enough for its length
            int threshold = 1;
            int code = 0;
            int colorIndex;
            int runLength;
            while(true) {
               if (code >= threshold || threshold > 64) {
                  colorIndex = code & 3;
                  // A code below 4 fills the rest of the line
                  runLength = code < 4 ? width : code >> 2;
                  break;
               }

               if (bitReader.bitsLeft() < 4) {
                  colorIndex = -1;
                  runLength = 0;
                  break;
               }

               code = code << 4 | bitReader.readBits(4);
               threshold <<= 2;
            }

            if (colorIndex == -1) {
               // The data ends before the line does; the rest of the bitmap stays as it is
               return;
            }

            int count = Math.min(runLength, width - x);
            if (count > 0) {
               int end = offset + count;
               Arrays.fill(pixels, offset, end, palette[colorIndex]);
               x += count;
               offset = end;
            }

            if (x >= width) {
               // Lines of one field are interleaved with the other field's lines
               row += 2;
               if (row >= height) {
                  return;
               }

               offset = row * width;
               bitReader.byteAlign();
               break;
            }
         }
      }
   }
}
