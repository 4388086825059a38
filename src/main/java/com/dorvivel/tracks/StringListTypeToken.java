/*
 * Captures the generic List<String> type at run time for JSON parsing.
 */
package com.dorvivel.tracks;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListTypeToken extends TypeToken<List<String>> {
    public StringListTypeToken() {
    }
}
