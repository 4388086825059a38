/*
 * Retrofit callback base that sorts every outcome into onSuccess or onError. Subclasses implement
 * onSuccess and may override onError, which by default logs under the subclass's simple name.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base of the server callbacks. A 2xx answer with a body goes to onSuccess; any other answer and
 * every network or parse error goes to onError.
 */
public abstract class ApiCallback<T> implements Callback<T> {

    /**
     * The cast lets a call declared for a subtype of T use this callback.
     */
    @SuppressWarnings("unchecked")
    public final void enqueue(Call<? extends T> call) {
        ((Call<T>) call).enqueue(this);
    }

    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        T body = response.body();
        // A 2xx answer with no body, such as 204, still goes to onError, carrying its status code.
        if (response.isSuccessful() && body != null) {
            onSuccess(body);
        } else {
            onError(new IOException("HTTP " + response.code()));
        }
    }

    @Override
    public final void onFailure(Call<T> call, Throwable t) {
        onError(t);
    }

    public abstract void onSuccess(T body);

    public void onError(Throwable t) {
        Log.d(getClass().getSimpleName(), "request failed: " + t);
    }
}
