/*
 * Stand-in for the JSON array (t) of the push library's renamed copy of Gson (not served under
 * this name): it hands the work on to Gson's JsonArray.
 */
package com.google.gson.jpush;

import com.google.gson.JsonElement;

public final class t extends w {

    t(JsonElement element) {
        super(element);
    }
}
