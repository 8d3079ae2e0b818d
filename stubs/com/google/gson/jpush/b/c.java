/*
 * Stand-in for the JSON token (b.c) of the push library's renamed copy of Gson (not served under
 * this name): Gson's JsonToken, constant for constant in the same order.
 */
package com.google.gson.jpush.b;

public enum c {
    /** BEGIN_ARRAY */ a,
    /** END_ARRAY */ b,
    /** BEGIN_OBJECT */ c,
    /** END_OBJECT */ d,
    /** NAME */ e,
    /** STRING */ f,
    /** NUMBER */ g,
    /** BOOLEAN */ h,
    /** NULL */ i,
    /** END_DOCUMENT */ j
}
