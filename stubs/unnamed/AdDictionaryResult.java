// Stand-in for Google Mobile Ads internals (not served): ad signals with the dictionary that names them.
package unnamed;

import org.json.JSONObject;

public final class AdDictionaryResult {
    public final JSONObject signals;
    public final AdDictionary dictionary;

    public AdDictionaryResult(JSONObject signals, AdDictionary dictionary) {
        this.signals = signals;
        this.dictionary = dictionary;
    }
}
