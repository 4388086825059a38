package unnamed;

import java.io.Serializable;

public abstract class Outcome implements Serializable {
    /**
     * Returns the stored throwable when obj is a failed kotlin.Result, else null.
     */
    public static final Throwable exceptionOrNull(Object obj) {
        if (!(obj instanceof kotlin.Result.Failure)) {
            return null;
        }
        return ((kotlin.Result.Failure) obj).exception;
    }

    public abstract Object getValue();

    public abstract Outcome transform(kotlin.jvm.functions.Function1 function);
}
