// Stand-in for Credential Manager and Play Billing pieces (both served, reached here by other
// names), by kind: 7 is a get-credential callback that resumes the waiting coroutine with the
// response or the failure; 20 is the builder of a product details query (its product list).
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class SharedCallbacks {
    public final int kind;
    public final Object target;
    public Object productList;

    public SharedCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @SuppressWarnings("unchecked")
    public void onResult(Object result) {
        ((Continuation<Object>) target).resumeWith(result);
    }

    @SuppressWarnings("unchecked")
    public void onError(Exception error) {
        ((Continuation<Object>) target).resumeWith(ResultKt.createFailure(error));
    }
}
