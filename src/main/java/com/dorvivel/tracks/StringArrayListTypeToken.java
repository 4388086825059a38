/*
 * Captures the generic ArrayList<String> type at run time for JSON parsing.
 */
package com.dorvivel.tracks;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class StringArrayListTypeToken extends TypeToken<ArrayList<String>> {
    public StringArrayListTypeToken() {
    }
}
