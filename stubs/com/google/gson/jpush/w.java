/*
 * Stand-in for the JSON element (w) of the push library's renamed copy of Gson (not served under
 * this name): it hands the work on to Gson's JsonElement.
 */
package com.google.gson.jpush;

import com.google.gson.JsonElement;

public abstract class w {

    final JsonElement element;

    w(JsonElement element) {
        this.element = element;
    }

    static w a(JsonElement element) {
        if (element.isJsonArray()) {
            return new t(element);
        }
        if (element.isJsonObject()) {
            return new z(element);
        }
        if (element.isJsonPrimitive()) {
            return new ac(element.getAsJsonPrimitive());
        }
        return new y(element);
    }

    /** This element as a primitive. */
    public final ac j() {
        if (this instanceof ac) {
            return (ac) this;
        }
        throw new IllegalStateException("Not a JSON Primitive: " + this);
    }

    /** This element as JSON. */
    @Override
    public String toString() {
        return element.toString();
    }
}
