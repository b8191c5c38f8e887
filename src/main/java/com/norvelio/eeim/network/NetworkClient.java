/*
 * Gives every NetworkClientInterface callback an empty body, plus dataSuccess and two dataFailure
 * hooks, so a subclass overrides only what it needs; NetworkHttpClient calls them.
 */
package com.norvelio.eeim.network;

public abstract class NetworkClient implements NetworkClientInterface {

    public  void dataSuccess(Object object){};

    public void dataFailure(Object object){};

    public void dataFailure(Object object,int Code){}

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(String dataCode, Object object) {

    }

    @Override
    public void onFailure(Object object) {

    }

    @Override
    public void onCancle() {

    }

    @Override
    public void onFinish() {

    }

}
