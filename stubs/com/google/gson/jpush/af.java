/*
 * Stand-in for the syntax exception (af) of the push library's renamed copy of Gson (not
 * served under this name): it hands the work on to Gson's JsonParseException.
 */
package com.google.gson.jpush;

import com.google.gson.JsonParseException;

public final class af extends JsonParseException {

    public af(String msg) {
        super(msg);
    }
}
