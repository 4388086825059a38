package unnamed;

import java.io.Serializable;

public abstract class Outcome implements Serializable {
    /**
     * Returns the stored throwable when obj is an fj2, else null.
     */
    public static final Throwable exceptionOrNull(Object obj) {
        if (!(obj instanceof fj2)) {
            return null;
        }
        return ((fj2) obj).s;
    }

    public abstract Object getValue();

    public abstract Outcome transform(kf6 function);
}
