/*
 * Stand-in for the type adapter (al) of the push library's renamed copy of Gson (not served under
 * this name): it hands the work on to Gson's JsonWriter and JsonParser.
 */
package com.google.gson.jpush;

import com.google.gson.JsonParser;
import com.google.gson.jpush.b.a_2;
import com.google.gson.jpush.b.d;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UncheckedIOException;

public abstract class al<T> {

    /** Reads one value. */
    public abstract T a(a_2 reader);

    /** Writes one value. */
    public abstract void a(d writer, T value) throws IOException;

    /** The value as a JSON tree. */
    public final w a(T value) {
        StringWriter json = new StringWriter();
        try {
            a(new d(json), value);
        } catch (IOException e) {
            // Gson wraps this in JsonIOException, not UncheckedIOException.
            throw new UncheckedIOException(e);
        }
        return w.a(JsonParser.parseString(json.toString()));
    }
}
