/*
 * Map holder whose entries keep insertion order in a LinkedHashMap.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedParamMap extends AbstractMapHolder {

    public final LinkedHashMap entries = new LinkedHashMap();
}
