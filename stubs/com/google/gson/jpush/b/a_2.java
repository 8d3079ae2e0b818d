/*
 * Stand-in for the JSON reader (b.a_2) of the push library's renamed copy of Gson (not served
 * under this name): Gson's JsonReader under the renamed methods, which throw no checked exception.
 */
package com.google.gson.jpush.b;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

public class a_2 extends JsonReader {

    public a_2(Reader in) {
        super(in);
    }

    /** beginArray */
    public void a() {
        try {
            beginArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** endArray */
    public void b() {
        try {
            endArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** beginObject */
    public void c() {
        try {
            beginObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** endObject */
    public void d() {
        try {
            endObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** hasNext */
    public boolean e() {
        try {
            return hasNext();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** peek */
    public c f() {
        try {
            return c.values()[peek().ordinal()];
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** nextNull */
    public void j() {
        try {
            nextNull();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
