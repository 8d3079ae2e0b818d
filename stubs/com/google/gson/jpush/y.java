/*
 * Stand-in for the JSON null (y) of the push library's renamed copy of Gson (not served under
 * this name): it hands the work on to Gson's JsonNull.
 */
package com.google.gson.jpush;

import com.google.gson.JsonElement;

public final class y extends w {

    y(JsonElement element) {
        super(element);
    }
}
