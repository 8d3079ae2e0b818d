/*
 * Stand-in for the JSON primitive (ac) of the push library's renamed copy of Gson (not served under
 * this name): it hands the work on to Gson's JsonPrimitive.
 */
package com.google.gson.jpush;

import com.google.gson.JsonPrimitive;

public final class ac extends w {

    private final JsonPrimitive primitive;

    ac(JsonPrimitive primitive) {
        super(primitive);
        this.primitive = primitive;
    }

    public boolean a() {
        return primitive.isBoolean();
    }

    public Number b() {
        return primitive.getAsNumber();
    }

    public String c() {
        return primitive.getAsString();
    }

    public boolean g() {
        return primitive.getAsBoolean();
    }

    public boolean k() {
        return primitive.isNumber();
    }

    public boolean l() {
        return primitive.isString();
    }
}
