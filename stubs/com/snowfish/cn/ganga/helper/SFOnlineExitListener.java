/* Stand-in for the channel SDK's exit callback (the channel SDK is not part of this project). */
package com.snowfish.cn.ganga.helper;

public interface SFOnlineExitListener {

    void onNoExiterProvide();

    void onSDKExit(boolean isExit);
}
