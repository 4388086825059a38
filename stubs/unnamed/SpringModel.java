// Stand-in for androidx.dynamicanimation's spring animation and frame handler (served, but the code
// runs the package-private frame handler on the animation's package-private fields): only the
// members the merged classes use.
package unnamed;

/**
 * A damped spring pulling a value toward finalPosition (the spring force of androidx
 * dynamicanimation). update() advances value and velocity by a step in ms.
 */
public final class SpringModel {
    public double finalPosition;
    public double stiffness = 1500.0;
    public double dampingRatio = 0.5;
    /** Below these distance and speed a spring counts as settled. */
    public double valueThreshold = 0.75;
    public double velocityThreshold = 0.75 * 62.5;
    private final MotionState state = new MotionState();

    public SpringModel(double finalPosition) {
        this.finalPosition = finalPosition;
    }

    /**
     * The returned state is reused by the next call, so read it before stepping again.
     */
    public MotionState update(double value, double velocity, long elapsedMillis) {
        double t = elapsedMillis / 1000.0;
        double w = Math.sqrt(this.stiffness);
        double d = this.dampingRatio;
        double x0 = value - this.finalPosition;
        double x;
        double v;
        if (d > 1.0) {
            double root = w * Math.sqrt(d * d - 1.0);
            double gammaPlus = -d * w + root;
            double gammaMinus = -d * w - root;
            double b = (gammaMinus * x0 - velocity) / (gammaMinus - gammaPlus);
            double a = x0 - b;
            x = a * Math.exp(gammaMinus * t) + b * Math.exp(gammaPlus * t);
            v = a * gammaMinus * Math.exp(gammaMinus * t) + b * gammaPlus * Math.exp(gammaPlus * t);
        } else if (d == 1.0) {
            double a = x0;
            double b = velocity + w * x0;
            double decay = Math.exp(-w * t);
            x = (a + b * t) * decay;
            v = (a + b * t) * decay * -w + b * decay;
        } else {
            double damped = w * Math.sqrt(1.0 - d * d);
            double cosCoefficient = x0;
            double sinCoefficient = (d * w * x0 + velocity) / damped;
            double decay = Math.exp(-d * w * t);
            x = decay * (cosCoefficient * Math.cos(damped * t) + sinCoefficient * Math.sin(damped * t));
            v = x * -w * d + decay * (-damped * cosCoefficient * Math.sin(damped * t) + damped * sinCoefficient * Math.cos(damped * t));
        }
        this.state.value = (float) (x + this.finalPosition);
        this.state.velocity = (float) v;
        return this.state;
    }
}
