/*
 * Stand-in for the stream helper (internal.ag) of the push library's renamed copy of Gson (not
 * served under this name): it writes a JSON tree through Gson's JsonWriter.
 */
package com.google.gson.jpush.internal;

import com.google.gson.jpush.b.d;
import com.google.gson.jpush.w;

import java.io.IOException;

public final class ag {

    private ag() {
    }

    /** Writes the element to the writer. */
    public static void a(w element, d writer) throws IOException {
        writer.jsonValue(element.toString());
    }
}
