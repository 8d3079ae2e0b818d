package com.bridevan.sdk;

import android.os.Bundle;

/** The SDK's settings, as the application's manifest meta-data gives them. */
public class SDKParams {

    private final Bundle metaData;

    /**
     * Keeps the given Bundle itself, so later changes to it show through.
     */
    public SDKParams(Bundle metaData) {
        this.metaData = metaData;
    }

    /**
     * Returns null for a key the meta-data lacks.
     */
    public String getString(String key) {
        return metaData.getString(key);
    }
}
