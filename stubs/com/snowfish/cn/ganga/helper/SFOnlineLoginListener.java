/* Stand-in for the channel SDK's login callback (the channel SDK is not part of this project). */
package com.snowfish.cn.ganga.helper;

public interface SFOnlineLoginListener {

    void onLoginSuccess(SFOnlineUser user, Object customParams);

    void onLoginFailed(String reason, Object customParams);

    void onLogout(Object customParams);
}
