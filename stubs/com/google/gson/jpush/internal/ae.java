/*
 * Stand-in for the object constructor (internal.ae) of the push library's renamed copy of Gson
 * (not served under this name), as Gson's ObjectConstructor.
 */
package com.google.gson.jpush.internal;

public interface ae<T> {

    /** A new, empty instance. */
    T a();
}
