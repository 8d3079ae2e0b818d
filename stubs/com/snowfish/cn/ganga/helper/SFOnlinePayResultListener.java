/* Stand-in for the channel SDK's pay callback (the channel SDK is not part of this project). */
package com.snowfish.cn.ganga.helper;

public interface SFOnlinePayResultListener {

    void onSuccess(String result);

    void onFailed(String result);

    void onOderNo(String orderNo);
}
