/*
 * Shared listener whose onResponse casts the response to JSONObject and does nothing else.
 */
package unnamed;

import org.json.JSONObject;

public final class NoOpJsonListener implements ResponseListener {
    public static final NoOpJsonListener INSTANCE = new NoOpJsonListener();

    @Override
    public final void onResponse(Object object) {
        JSONObject json = (JSONObject) object;
    }
}
