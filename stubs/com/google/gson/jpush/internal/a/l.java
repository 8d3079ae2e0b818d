/*
 * Stand-in for the map adapter factory (internal.a.l) of the push library's renamed copy of Gson
 * (not served under this name): it holds the complex-key setting that MapAdapter reads.
 */
package com.google.gson.jpush.internal.a;

public final class l {

    /** Write maps whose keys are arrays or objects as arrays of [key, value] pairs. */
    final boolean b_3;

    public l(boolean complexMapKeySerialization) {
        this.b_3 = complexMapKeySerialization;
    }
}
