/*
 * Stand-in for the runtime type wrapper (internal.a.y) of the push library's renamed copy of Gson
 * (not served under this name): it hands on to the adapter that it wraps.
 */
package com.google.gson.jpush.internal.a;

import com.google.gson.jpush.al;
import com.google.gson.jpush.b.a_2;
import com.google.gson.jpush.b.d;
import com.google.gson.jpush.k;

import java.io.IOException;
import java.lang.reflect.Type;

final class y<T> extends al<T> {

    private final al<T> delegate;

    /**
     * Unlike Gson's wrapper, context and type go unused.
     */
    y(k context, al<T> delegate, Type type) {
        this.delegate = delegate;
    }

    @Override
    public T a(a_2 reader) {
        return delegate.a(reader);
    }

    @Override
    public void a(d writer, T value) throws IOException {
        delegate.a(writer, value);
    }
}
