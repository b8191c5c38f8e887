/*
 * Sends GET and POST requests through one shared AsyncHttpClient and turns each JSON reply into
 * NetworkClient callbacks. Each call first runs initClient, which resets timeouts and makes a new
 * ProgressUtil, then adds userId and token from the stored UserBean and requests BASE_URL plus the
 * given path. The handler reads the integer status field: 10000 passes data to dataSuccess, any
 * other value toasts msg and calls dataFailure, and transport or parse errors call onFailure.
 * While isNeedDialog is true, a progress dialog runs from onStart to onFinish. The client's SSL
 * factory comes from a bundled PKCS12 keystore.
 */
package com.norvelio.eeim.network;

import android.content.Context;
import android.util.Log;

import com.norvelio.eeim.R;
import com.norvelio.eeim.bean.UserBean;
import com.norvelio.eeim.util.LogUtil;
import com.norvelio.eeim.util.ProgressUtil;
import com.norvelio.eeim.util.SharedPreferencesUtil;
import com.norvelio.eeim.util.ToastUtil;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HttpVersion;
import cz.msebera.android.httpclient.conn.scheme.PlainSocketFactory;
import cz.msebera.android.httpclient.conn.scheme.Scheme;
import cz.msebera.android.httpclient.conn.scheme.SchemeRegistry;
import cz.msebera.android.httpclient.conn.ssl.SSLSocketFactory;
import cz.msebera.android.httpclient.params.BasicHttpParams;
import cz.msebera.android.httpclient.params.HttpConnectionParams;
import cz.msebera.android.httpclient.params.HttpParams;
import cz.msebera.android.httpclient.params.HttpProtocolParams;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import org.json.JSONObject;

public class NetworkHttpClient {
    private static final String TAG = "NetworkHttpClient";
    private static final String BASE_URL_APP="https://app.example/";
    public static final String BASE_URL_DEBUG="http://test.example/";

    protected Context mContext;
    /**
     * Static, so every instance shares one client: each constructor call replaces its SSL factory
     * and each initClient call resets its timeouts for all instances.
     */
    private static AsyncHttpClient client = new AsyncHttpClient();
    protected ProgressUtil progressUtil;

    /**
     * Starts as BASE_URL_APP, but the constructor reassigns it to BASE_URL_DEBUG, so every request
     * built by this class uses the debug base.
     */
    private String BASE_URL= BASE_URL_APP;
    /**
     * The handler callbacks read this when they run, not when the request is made, so calling
     * setNeedDialog during a request changes whether its dialog is shown or removed.
     */
    private boolean isNeedDialog = true;
    /**
     * The Context must be able to open the raw certificate resource; if loading fails, the factory
     * is null and that null is still handed to the shared client.
     */
    public NetworkHttpClient(Context context){
        mContext=context;
        client.setSSLSocketFactory(this.getSocketFactory(context));
        BASE_URL= BASE_URL_DEBUG;
    }

    /**
     * Runs at the start of every get and post; the zero disables automatic retries and the three
     * 80000 values are milliseconds.
     */
    public void initClient(){
        if (client != null){
            client.setMaxRetriesAndTimeout(0, 80000);
            client.setTimeout(80000);
            client.setResponseTimeout(80000);
        }
        // A fresh ProgressUtil is made on every call, which is why post and get copy it into a
        // final local before the handler captures it: a later call that replaces the field cannot
        // make an earlier request remove the wrong dialog.
        progressUtil=new ProgressUtil(mContext);
    }

    public void setNeedDialog(boolean needDialog) {
        isNeedDialog = needDialog;
    }

    /**
     * url is a path appended to BASE_URL, and params is changed in place because userId and token
     * are added to it.
     */
    public void post(final String url, RequestParams params, final NetworkClient networkClient){
        initClient();
        final ProgressUtil progressUtil = this.progressUtil;
        // Credentials come from the saved UserBean; when no user is stored, or params is null, the
        // request goes out without userId and token.
        UserBean userBean = SharedPreferencesUtil.getInstance(mContext).getUserBean();
        if (userBean != null && params!=null) {
            // The empty-string prefix turns each value into text, so a null id or token is sent as
            // the word null.
            params.put("userId", ""+userBean.getUserId());
            params.put("token", ""+userBean.getToken());
            // Only the user id appears in this log line; the fixed asterisks stand in for the
            // other values.
            LogUtil.logI("params=>" + userBean.getUserId() +"\nPARAMS=>"+"***");
        }
        Log.e(TAG, BASE_URL + url);
        client.post( BASE_URL+ url,params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                LogUtil.logI("URL=>" + BASE_URL + url +"\nPARAMS=>"+ params);
                LogUtil.logJson( response.toString());
                try {
                    // status is read as an int and turned into text so it can be matched against
                    // the string constants; for example 10000 becomes "10000" and takes the
                    // success branch. A missing or non-numeric status throws and ends in the catch
                    // below.
                    String code=""+response.getInt("status");
                    if(code.equals(NetworkClientInterface.DATA_SUCCESS)){
                        // Only the data field reaches the callback, as whatever type org.json
                        // parsed it to (JSONObject, JSONArray, String or number), not the whole
                        // envelope.
                        Object data=response.get("data");
                        networkClient.dataSuccess(data);
                    }else if(code != NetworkClientInterface.DATA_SUCCESS){
                        Object data=response.get("msg");
                        int status = response.getInt("status");
                        if(data!= null){
                            ToastUtil.showToast(mContext,data.toString());
                            networkClient.dataFailure(data);
                            // Both dataFailure overloads run, the one-argument form first, so a
                            // subclass that overrides both sees each failure twice.
                            networkClient.dataFailure(data, status);
                        }
                    }else if(code.equals(NetworkClientInterface.TOKEN_INVALID)) {
                        Object data=response.get("errorMsg");
                        if(data!= null){
                            ToastUtil.showToast(mContext,data.toString());
                        }
                    }
                }catch (Exception e){
                    // Reached for anything thrown above, including exceptions from the
                    // subscriber's own dataSuccess or dataFailure, so onFailure with null can
                    // follow a success callback that threw.
                    e.printStackTrace();
                    LogUtil.logE(e.getMessage());
                    Log.e("ExampleApp", "虽然onSuccess,但还是被catch了");
                    networkClient.onFailure((JSONObject) null);
                }

            }

            // Runs for an error status or network error when the body parsed as JSON;
            // errorResponse may be null and is passed on unchanged after a generic toast.
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);

                LogUtil.logE("onFailure URL=>" + BASE_URL + url +"\nPARAMS=>"+ params);
                LogUtil.logE("onFailure code=>" + statusCode +" throwable: "+throwable.getMessage());
                LogUtil.logE("onFailure 服务器异常, 请重试");

                ToastUtil.showToast(mContext,"服务器异常, 请重试");
                networkClient.onFailure(errorResponse);
            }

            // Runs when the body is not a JSON object, such as plain text or a parse failure, with
            // the raw body in responseString; the subscriber only learns of the failure through
            // onFailure with null.
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                ToastUtil.showToast(mContext,"未知错误:"+throwable.getMessage());
                Log.e(TAG, "onFailure:" + throwable.getMessage()+"   xxx:"+responseString);
                networkClient.onFailure((JSONObject) null);
            }

            // Only post forwards onStart to the NetworkClient; the get handler below shows the
            // dialog without it.
            @Override
            public void onStart() {
                super.onStart();
                networkClient.onStart();
                if (isNeedDialog) {
                    progressUtil.show(null);
                }
            }

            // The dialog is removed before the subscriber's onFinish runs.
            @Override
            public void onFinish() {
                super.onFinish();
                if (isNeedDialog) {
                    progressUtil.remove();
                }
                networkClient.onFinish();
            }

            // Cancellation is not forwarded; this class never calls NetworkClient.onCancle.
            @Override
            public void onCancel() {
                super.onCancel();
            }

            // Hides the dialog and shows a fixed no-network toast; the subscriber is not told
            // about the retry.
            @Override
            public void onRetry(int retryNo) {
                super.onRetry(retryNo);
                if (isNeedDialog) {
                    progressUtil.remove();
                }
                ToastUtil.showToast(mContext,"网络没有连接");
            }
        });
    }

    /**
     * Same flow as post, but the request is a GET and params go into the query string; the
     * differences are on the handler methods below.
     */
    public void get(final String url, RequestParams params, final NetworkClient networkClient) {
        initClient();
        final ProgressUtil progressUtil = this.progressUtil;
        UserBean userBean = SharedPreferencesUtil.getInstance(mContext).getUserBean();
        if (userBean != null && params != null) {
            params.put("userId", "" +userBean.getUserId());
            params.put("token", "" + userBean.getToken());
            LogUtil.logI("params=>" +userBean.getUserId() +"\nPARAMS=>"+ "***");
        }
        Log.e(TAG, BASE_URL + url);
        client.get(BASE_URL + url, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                LogUtil.logI("URL=>" + BASE_URL + url +"\nPARAMS=>"+ params);
                LogUtil.logJson( response.toString());
                try {
                    String code=""+response.getInt("status");
                    if(code.equals(NetworkClientInterface.DATA_SUCCESS)){
                        Object data=response.get("data");
                        networkClient.dataSuccess(data);
                    }else if(code != NetworkClientInterface.DATA_SUCCESS){
                        Object data=response.get("msg");
                        if(data!= null){
                            ToastUtil.showToast(mContext,data.toString());
                            networkClient.dataFailure(data);
                        }
                    }else if(code.equals(NetworkClientInterface.TOKEN_INVALID)){
                        Object data=response.get("errorMsg");
                        if(data!= null){
                            ToastUtil.showToast(mContext,data.toString());
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    LogUtil.logE(e.getMessage());
                    Log.e("ExampleApp", "虽然onSuccess,但还是被catch了");
                    networkClient.onFailure((JSONObject) null);
                }
            }
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                LogUtil.logE("onFailure URL=>" + BASE_URL + url +"\nPARAMS=>"+ params);
                LogUtil.logE("onFailure code=>" + statusCode + " throwable: " + throwable.getMessage());
                LogUtil.logE("onFailure 服务器异常, 请重试");
                ToastUtil.showToast(mContext,"服务器异常, 请重试");
                networkClient.onFailure(errorResponse);
            }
            // Unlike post, this shows no toast; the subscriber only gets onFailure with null.
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                Log.e(TAG, "onFailure:" + throwable.getMessage()+"   xxx:"+responseString);
                networkClient.onFailure((JSONObject) null);
            }
            // Does not call networkClient.onStart, so subscribers of get never see the start
            // event.
            @Override
            public void onStart() {
                super.onStart();
                if (isNeedDialog) {
                    progressUtil.show(null);
                }
            }
            @Override
            public void onFinish() {
                super.onFinish();
                if (isNeedDialog) {
                    progressUtil.remove();
                }
                networkClient.onFinish();
            }
            @Override
            public void onCancel() {
                super.onCancel();
            }
            @Override
            public void onRetry(int retryNo) {
                super.onRetry(retryNo);
                if (isNeedDialog) {
                    progressUtil.remove();
                }
                ToastUtil.showToast(mContext,"网络没有连接");
            }
        });
    }

    /**
     * Builds a registry that serves plain http on port 80 and https on 443 through the
     * bundled-certificate factory with browser-compatible hostname checking; any exception makes
     * it return null.
     */
    public static SchemeRegistry getSchemeRegistry( final Context context) {
        SchemeRegistry registry = null;
        try {
            KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            trustStore.load(null, null);
            // getSocketFactory returns null on failure, in which case the next line throws
            // NullPointerException and the catch turns the result into null.
            SSLSocketFactory sf = getSocketFactory(context);
            sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
            HttpParams params = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(params, 10000);
            HttpConnectionParams.setSoTimeout(params, 10000);
            HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
            HttpProtocolParams.setContentCharset(params, "UTF-8");
            registry = new SchemeRegistry();
            registry.register(new Scheme("http", PlainSocketFactory .getSocketFactory(), 80));
            registry.register(new Scheme("https",sf, 443));
        } catch (Exception e) {
            registry = null;
        }
        return registry;
    }

    // Builds the SSL socket factory that trusts the bundled PKCS12 certificate
    private static SSLSocketFactory getSocketFactory(Context context) {
        SSLSocketFactory sslFactory = null;
        try {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            // The keystore is read from the certificate file packaged as a raw resource.
            InputStream instream = context.getResources()
                    .openRawResource(R.raw.certificate);
            try {
                keyStore.load(instream, "KEYSTORE_PASSWORD".toCharArray());
            } finally {
                // Closing in finally releases the stream even when load throws.
                instream.close();
            }
            sslFactory = new SSLSocketFactory(keyStore);
        } catch (KeyStoreException e1) {
            // Each listed checked failure is only printed and leaves sslFactory null; runtime
            // exceptions, such as a missing resource, propagate to the caller.
            e1.printStackTrace();
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        } catch (CertificateException e1) {
            e1.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        } catch (UnrecoverableKeyException e1) {
            e1.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        // Callers must handle a null result: the constructor passes it straight to the shared
        // client, and getSchemeRegistry relies on its catch.
        return sslFactory;
    }
}
