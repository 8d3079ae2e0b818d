/*
 * Stand-in for the JSON object (z) of the push library's renamed copy of Gson (not served under
 * this name): it hands the work on to Gson's JsonObject.
 */
package com.google.gson.jpush;

import com.google.gson.JsonElement;

public final class z extends w {

    z(JsonElement element) {
        super(element);
    }
}
