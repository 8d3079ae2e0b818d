/*
 * Keeps token and chanelUserId from the '&'-separated pairs; isSuc requires both to be non-empty,
 * so a result missing either counts as a failed login.
 */
package com.bridevan.sdk.verify;

import android.text.TextUtils;

/**
 * The login token that the game gets, read from the channel's login result
 * ({@code yjsdkId=...&token=...&appid=...&chanelUserId=...}).
 */
public class UToken {

    private String token;
    private String sdkUserID;

    public UToken(String loginResult) {
        for (String pair : loginResult.split("&")) {
            // Splits at the first '=', so "token=a=b" gives token a=b; a pair without '=' is
            // skipped, and a repeated name keeps its last value.
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String name = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            if ("token".equals(name)) {
                token = value;
            } else if ("chanelUserId".equals(name)) {
                sdkUserID = value;
            }
        }
    }

    public boolean isSuc() {
        return !TextUtils.isEmpty(token) && !TextUtils.isEmpty(sdkUserID);
    }

    public String getToken() {
        return token;
    }

    public String getSdkUserID() {
        return sdkUserID;
    }
}
