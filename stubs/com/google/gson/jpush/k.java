/*
 * Stand-in for the Gson context (k) of the push library's renamed copy of Gson (not served under
 * this name): MapAdapter only passes it on, so it has no members.
 */
package com.google.gson.jpush;

public final class k {
}
