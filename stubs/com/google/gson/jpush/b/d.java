/*
 * Stand-in for the JSON writer (b.d) of the push library's renamed copy of Gson (not served under
 * this name): Gson's JsonWriter under the renamed methods.
 */
package com.google.gson.jpush.b;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;

public class d extends JsonWriter {

    public d(Writer out) {
        super(out);
    }

    /** name */
    public void a(String name) throws IOException {
        name(name);
    }

    /** beginArray */
    public void b() throws IOException {
        beginArray();
    }

    /** endArray */
    public void c() throws IOException {
        endArray();
    }

    /** beginObject */
    public void d() throws IOException {
        beginObject();
    }

    /** endObject */
    public void e() throws IOException {
        endObject();
    }

    /** nullValue */
    public void f() throws IOException {
        nullValue();
    }
}
