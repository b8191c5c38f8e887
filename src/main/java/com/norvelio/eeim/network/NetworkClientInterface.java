/*
 * Declares request lifecycle callbacks and the status codes, as strings, that a response's numeric
 * status field is compared against.
 */
package com.norvelio.eeim.network;

public interface NetworkClientInterface {
    String TOKEN_INVALID = "-1";//授权过期	-1

    String DATA_SUCCESS = "10000"; //请求成功	10000

    String DATA_FAILURE = "0";//请求失败	0

    void onStart();

    void onSuccess(String dataCode, Object object);

    void onFailure(Object object);

    void onCancle();

    void onFinish();

}
