/*
 * Maps a millisecond time to an alpha: zero before startTime, then a linear fade-in that tops out
 * at half. Once a non-negative fadeOutStartTime has passed, it ramps instead from 1 - fadeOutLevel
 * up to 1.
 */
package unnamed;
import androidx.core.math.MathUtils;

/** Computes the alpha of a fade-in that may be followed by a fade-out. */
public final class FadeTransition {
  private static final float FADE_OUT_START_ALPHA = 0.5f;

  public float startLevel;
  public long startTime;
  public long endTime;
  public float endLevel;
  public long fadeOutStartTime;
  public float fadeOutLevel;
  public int flags;
  public int fadeInMillis;
  public int fadeOutMillis;

  public final float alphaAt(long currentTimeMs) {
    if (currentTimeMs < startTime) {
      return 0;
    }
    if (fadeOutStartTime >= 0 && currentTimeMs >= fadeOutStartTime) {
      long totalMs = currentTimeMs - fadeOutStartTime;
      float f = fadeOutLevel;
      return MathUtils.clamp((float) totalMs / fadeOutMillis, 0f, 1f) * f + (1 - f);
    } else {
      long totalMs = currentTimeMs - startTime;
      // Example: with fadeInMillis 400, 200 ms after startTime gives clamp(0.5) * 0.5 = 0.25.
      return MathUtils.clamp((float) totalMs / (float) fadeInMillis, 0f, 1f) * FADE_OUT_START_ALPHA;
    }
  }
}
