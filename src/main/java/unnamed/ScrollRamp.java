/*
 * Maps a time in ms to a scroll speed factor: zero before startTime, a rising half while running,
 * then the stop ramp once stopTime is set.
 */
package unnamed;

/**
 * The speed ramp of an auto-scroll: it ramps up from startTime over rampUpDuration to half
 * speed, and after stopTime (-1 while running) ramps from 1 - stopValue to full over
 * rampDownDuration. deltaTime is the time of the last scroll step; targetVelocity the speed in
 * pixels per ms at full ramp.
 */
public final class ScrollRamp {
    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1;
    public long deltaTime;
    public float stopValue;
    public int rampUpDuration;
    public int rampDownDuration;
    public float targetVelocity;

    /**
     * Example: startTime 1000 and rampUpDuration 500 give 0.5 * clamp(250 / 500) = 0.25 at 1250;
     * with stopTime 2000, stopValue 0.5 and rampDownDuration 400, time 2200 gives 0.5 + 0.5 * 0.5
     * = 0.75.
     */
    public float alphaAt(long currentTime) {
        if (currentTime < this.startTime) {
            return 0.0f;
        }
        if (this.stopTime < 0 || currentTime < this.stopTime) {
            return 0.5f * clamp((currentTime - this.startTime) / (float) this.rampUpDuration);
        }
        return (1.0f - this.stopValue) + this.stopValue * clamp((currentTime - this.stopTime) / (float) this.rampDownDuration);
    }

    /**
     * Keeps a ramp fraction in [0, 1], so any time past a ramp's end holds that ramp's final
     * value.
     */
    private static float clamp(float value) {
        return value < 0.0f ? 0.0f : Math.min(value, 1.0f);
    }
}
