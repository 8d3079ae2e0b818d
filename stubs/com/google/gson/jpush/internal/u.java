/*
 * Stand-in for the reader access (internal.u) of the push library's renamed copy of Gson (not
 * served under this name): it hands on to Gson's promoteNameToValue.
 */
package com.google.gson.jpush.internal;

import com.google.gson.internal.JsonReaderInternalAccess;
import com.google.gson.jpush.b.a_2;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class u {

    public static final u a = new u();

    private u() {
    }

    /** Makes the next name readable as a value. */
    public void a(a_2 reader) {
        try {
            JsonReaderInternalAccess.INSTANCE.promoteNameToValue(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
