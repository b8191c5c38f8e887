/*
 * Builds the form parameters for each server call the app makes and hands them, with the caller's
 * NetworkClient callback, to one NetworkHttpClient created in the constructor. Most methods fill a
 * fresh RequestParams and post it to a relative path; a few use get. Many requests carry an
 * indexed params[i] list, either of bare labels naming the fields to return or of "label|value" or
 * "label:value" pairs to write. Updates and deletes go out as POST with a _method field of put or
 * delete. setNeedDialog changes the shared client and returns this, so it can be chained before a
 * request on the same instance.
 */
package com.norvelio.eeim.network;

import android.content.Context;

import com.norvelio.eeim.bean.UserBean;
import com.norvelio.eeim.model.DMUDeviceModel;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;

public class NetworkUtil {
    /**
     * Built once in the constructor and used by every request method, so a dialog flag set through
     * setNeedDialog lands on this object and is not reset here between calls.
     */
    private NetworkHttpClient  networkHttpClient;
    private static final String TAG = "NetworkUtil";
    /**
     * Kept on the instance and also handed to NetworkHttpClient, the only other place this class
     * uses it.
     */
    public Context mContext;

    public  NetworkUtil(Context mContext){
        this.mContext = mContext;
        networkHttpClient=new NetworkHttpClient(mContext);
    }
    /**
     * Returns this so the flag can be set inline, as in new
     * NetworkUtil(ctx).setNeedDialog(false).login(user, pwd, callback).
     */
    public NetworkUtil setNeedDialog(boolean needDialog){
        networkHttpClient.setNeedDialog(needDialog);
        return this;
    }
    /**
     * Sends only the phone number; the code the user then receives is what signUp, resetPwd and
     * checkSms pass back as verifyCode.
     */
    public void getPhoneCode(String phone,NetworkClient networkClient){
        RequestParams requestParams=new RequestParams();
        requestParams.put("phone",phone);
        networkHttpClient.post("api/sendSms",requestParams,networkClient);
    }
    /**
     * Copies UserBean getters into form fields one to one; getVerification is sent under the key
     * verifyCode. No file is attached, even though the signature declares FileNotFoundException.
     */
    public void signUp(UserBean userBean,NetworkClient networkClient) throws FileNotFoundException {
        RequestParams requestParams=new RequestParams();
        requestParams.put("username",userBean.getUsername());
        requestParams.put("password",userBean.getPassword());
        requestParams.put("phone",userBean.getPhone());
        requestParams.put("verifyCode",userBean.getVerification());
        requestParams.put("email",userBean.getEmail());
        String nickname = userBean.getNickname();
        // A null or empty nickname leaves the key out entirely, while the other five fields are
        // put whatever their value.
        if (nickname != null && !"".equals(nickname))
        {
            requestParams.put("nickname",nickname);
        }
        networkHttpClient.post("api/register",requestParams,networkClient);
    }
    /**
     * Plain credential post; the result, like every other call here, arrives only through the
     * NetworkClient callback.
     */
    public void login(String username,String password,NetworkClient networkClient){
        RequestParams requestParams=new RequestParams();
        requestParams.put("username",username);
        requestParams.put("password",password);
        networkHttpClient.post("api/login",requestParams,networkClient);
    }
    public void resetPwd(String phone,String code,String pwd,NetworkClient networkClient){
        RequestParams requestParams=new RequestParams();
        requestParams.put("verifyCode",code);
        requestParams.put("phone",phone);
        requestParams.put("password",pwd);
        // The _method field names put, so api/forgetPassword receives a POST whose body asks for a
        // put; the phone and code tie the request to the account.
        requestParams.put("_method", "put");
        networkHttpClient.post("api/forgetPassword",requestParams,networkClient);
    }
    /**
     * Carries no phone, code or account field, only the old and new passwords, plus the put
     * override for api/resetPassword.
     */
    public void modifyPwd(String oldPwd,String newPwd,NetworkClient networkClient){
        RequestParams requestParams=new RequestParams();
        requestParams.put("_method", "put");
        requestParams.put("oldPassword",oldPwd);
        requestParams.put("newPassword",newPwd);
        networkHttpClient.post("api/resetPassword",requestParams,networkClient);
    }
    public void companies(NetworkClient networkClient){
        // Passes null instead of an empty RequestParams, so the post has no form fields at all.
        networkHttpClient.post("companies",null,networkClient);
    }
    /**
     * Reads from api/userinfo, the same path updatePersonSelf and updatePersonPhone write to; the
     * absence of _method keeps this call a plain read. The six labels name the fields requested.
     */
    public void getUserInfo(NetworkClient networkClient){
        RequestParams requestParams=new RequestParams();
        requestParams.put("params[0]", "账号");
        requestParams.put("params[1]", "邮箱");
        requestParams.put("params[2]", "手机");
        requestParams.put("params[3]", "昵称");
        requestParams.put("params[4]", "公司名称");
        requestParams.put("params[5]", "公司地址");
        networkHttpClient.post("api/userinfo",requestParams,networkClient);
    }
    public void tasteStatus(NetworkClient networkClient){
        RequestParams requestParams=new RequestParams();
        networkHttpClient.post("taste/status",requestParams,networkClient);
    }
    /**
     * Writes four "label|value" pairs. Values are concatenated as is, so a nickname of "abc" gives
     * "昵称|abc" and a null email gives "邮箱|null".
     */
    public void updatePersonSelf(String nickname,String companyName,String compyAddress,String email,NetworkClient networkClient){
        RequestParams requestParams=new RequestParams();
        requestParams.put("_method", "put");
        requestParams.put("params[0]","昵称"+ "|" + nickname);
        requestParams.put("params[1]", "邮箱" + "|" + email);
        requestParams.put("params[2]", "公司名称" + "|" + companyName);
        requestParams.put("params[3]", "公司地址" + "|" + compyAddress);
        networkHttpClient.post("api/userinfo",requestParams,networkClient);
    }
    public void updatePersonPhone(String phone,NetworkClient networkClient){
        RequestParams requestParams=new RequestParams();
        requestParams.put("_method", "put");
        // Joins label and value with a colon rather than the bar used in updatePersonSelf, so
        // phone "12345" is sent as "手机:12345".
        requestParams.put("params[0]","手机"  + ":" + phone);
        networkHttpClient.post("api/userinfo",requestParams,networkClient);
    }
    /**
     * Posts to self/update, the path modifyCompanyInfo also uses. The params order is phone,
     * email, address, company phone, which differs from the argument order, where address comes
     * before companyPhone.
     */
    public void updateCompanySelf(String phone,String email,String compyAddress,String companyPhone,NetworkClient networkClient){
        RequestParams requestParams=new RequestParams();
        requestParams.put("_method", "put");
        requestParams.put("params[0]", "手机" + "|" + phone);
        requestParams.put("params[1]", "邮箱" + "|" + email);
        requestParams.put("params[2]", "公司地址" + "|" + compyAddress);
        requestParams.put("params[3]", "公司电话" + "|" + companyPhone);
        networkHttpClient.post("self/update",requestParams,networkClient);
    }
    public void updatePersonApplicationSelf(String phone,String email,NetworkClient networkClient){
        RequestParams requestParams=new RequestParams();
        // Type "2" is the same register/edit type personVerification sends; companyVerification
        // sends "1". No _method is added, so this is a plain post.
        requestParams.put("type", "2");
        requestParams.put("params[0]", "手机" + "|" + phone);
        requestParams.put("params[1]", "邮箱" + "|" + email);
        networkHttpClient.post("register/edit",requestParams,networkClient);
    }
    public void getCompanysModel(int id,NetworkClient networkClient){
        RequestParams requestParams=new RequestParams();
        // An id of 0 means no realUserId is sent; id 7 is sent as "7". getDeviceCount and
        // getTagList use the same rule.
        if (id!=0){
            requestParams.put("realUserId",String.valueOf(id));
        }
        // One of the three get requests in this class; addCompanyModel posts to this same path.
        networkHttpClient.get("api/companyModel",requestParams,networkClient);
    }
    public void getVersion(NetworkClient networkClient){
        // The path carries its routing in a query string and the post has null params, as in
        // companies.
        networkHttpClient.post("index.php?g=App&m=Login&a=check_version",null,networkClient);
    }
    public void infoCentreNewOrderDeal(String orderId, String pics, String text1, String text2, String text3, String text4,NetworkClient networkClient){
        RequestParams requestParams=new RequestParams();
        // Prefixing "" turns a null orderId into the text "null" rather than leaving the value
        // null.
        requestParams.put("orderId",""+orderId);
        requestParams.put("pics",pics);
        requestParams.put("text1",text1);
        requestParams.put("text2",text2);
        requestParams.put("text3",text3);
        requestParams.put("text4",text4);
        networkHttpClient.post("index.php?g=App&m=InfoCentreNew&a=orderDeal",requestParams,networkClient);
    }
    /**
     * Same realUserId rule as getCompanysModel, but sent with post to a different endpoint.
     */
    public void getDeviceCount(int id, NetworkClient networkClient) {
        RequestParams requestParams=new RequestParams();
        if (id!=0){
            requestParams.put("realUserId",String.valueOf(id));
        }
        networkHttpClient.post("api/device/countByModel",requestParams,networkClient);
    }
    public void applyTrial(NetworkClient networkClient) {
        RequestParams requestParams=new RequestParams();
        // An empty RequestParams, so the post has no form fields.
        networkHttpClient.post("taste/apply",requestParams,networkClient);
    }
    /**
     * Sends gongname as realname, IdNum as identity and companyChoose as companyId, all with type
     * "2" to register/edit.
     */
    public void personVerification(String gongname,String IdNum,String companyChoose,NetworkClient networkClient){
        RequestParams requestParams=new RequestParams();
        requestParams.put("type", "2");
        requestParams.put("realname", gongname);
        requestParams.put("identity",IdNum);
        requestParams.put("companyId",companyChoose);
        networkHttpClient.post("register/edit", requestParams, networkClient);
    }
    public void companyVerification(String companyName, String companyAddress, String filePath, String companyCorporation, String companyTaxNum, NetworkClient networkClient) throws FileNotFoundException {
        RequestParams requestParams=new RequestParams();
        requestParams.put("type", "1");
        requestParams.put("companyName",companyName);
        requestParams.put("companyAddress",companyAddress);
        // With the android-async-http RequestParams, putting a File makes the request multipart
        // and throws FileNotFoundException at this line when filePath names no existing file, so
        // no request is made in that case.
        requestParams.put("companyLicense",new File(filePath));
        requestParams.put("companyCorporation",companyCorporation);
        requestParams.put("companyTaxNum",companyTaxNum);
        networkHttpClient.post("register/edit", requestParams, networkClient);
    }
    public void modifyCompanyInfo(String address,String phone,NetworkClient networkClient){
        RequestParams requestParams=new RequestParams();
        // The text "无" given as a phone is replaced by an empty string, so the second pair is sent
        // as "公司电话|" with nothing after the bar.
        if ("无".equals(phone)){
            phone="";
        }
        requestParams.put("_method","put");
        requestParams.put("params[0]", "公司地址" + "|" + address);
        requestParams.put("params[1]", "公司电话" + "|" + phone);
        networkHttpClient.post("self/update",requestParams,networkClient);
    }
    public void companyUserList(NetworkClient networkClient) {
        RequestParams requestParams=new RequestParams();
        // A single label asks users for only that one field.
        requestParams.put("params[0]", "账号");
        networkHttpClient.post("users",requestParams,networkClient);
    }
    /**
     * Creates a model by posting to the collection path that getCompanysModel reads with get;
     * updateCompanyModel and deleteCompanyModel address one model by appending its id.
     */
    public void addCompanyModel(String name,String tagId,String parentId,NetworkClient networkClient){
        RequestParams requestParams=new RequestParams();
        requestParams.put("name", name);
        requestParams.put("tagId", tagId);
        requestParams.put("parentId", parentId);
        networkHttpClient.post("api/companyModel",requestParams,networkClient);
    }
    public void updateCompanyModel(String id,String name,String parentId,String tagId,NetworkClient networkClient) {
        RequestParams requestParams=new RequestParams();
        requestParams.put("_method","put");
        requestParams.put("name", name);
        requestParams.put("parentId", parentId);
        requestParams.put("tagId", tagId);
        // The trailing +"" adds nothing; id "5" gives api/companyModel/5, and the put override
        // turns the post into an update.
        networkHttpClient.post("api/companyModel/"+id+"",requestParams,networkClient);
    }
    public void deleteCompanyModel(String id,NetworkClient networkClient) {
        RequestParams requestParams=new RequestParams();
        // Only the override and the id in the path are sent; nothing in the body names which
        // fields to drop.
        requestParams.put("_method","delete");
        networkHttpClient.post("api/companyModel/"+id+"",requestParams,networkClient);
    }
    /**
     * Same realUserId rule as getCompanysModel: 0 omits the field. The same collection path takes
     * addTag's post.
     */
    public void getTagList(int id,NetworkClient networkClient) {
        RequestParams requestParams=new RequestParams();
        if (id!=0){
            requestParams.put("realUserId",String.valueOf(id));
        }
        networkHttpClient.get("api/companyModelTag",requestParams,networkClient);
    }
    /**
     * Creates a tag; order is passed as a string and not checked here.
     */
    public void addTag(String tagName, String order,NetworkClient networkClient) {
        RequestParams requestParams=new RequestParams();
        requestParams.put("tagName", tagName);
        requestParams.put("order", order);
        networkHttpClient.post("api/companyModelTag",requestParams,networkClient);
    }
    public void deleteTag(String id,NetworkClient networkClient) {
        RequestParams requestParams=new RequestParams();
        // Tag delete follows the same pattern as deleteCompanyModel: id in the path, delete in
        // _method.
        requestParams.put("_method","delete");
        networkHttpClient.post("api/companyModelTag/"+id+"",requestParams,networkClient);
    }
    public void updateTag(String id,String tagName,String order,NetworkClient networkClient) {
        RequestParams requestParams=new RequestParams();
        // Tag update sends the put override with both editable fields; the id goes into the path,
        // not the body.
        requestParams.put("_method","put");
        requestParams.put("tagName", tagName);
        requestParams.put("order", order);
        networkHttpClient.post("api/companyModelTag/"+id+"",requestParams,networkClient);
    }
    /**
     * Asks register/list for two labelled fields per entry; registerReview then acts on one userId
     * from it.
     */
    public void getRegisterList(NetworkClient networkClient) {
        RequestParams requestParams=new RequestParams();
        requestParams.put("params[0]", "账号");
        requestParams.put("params[1]", "身份证号");
        networkHttpClient.post("register/list",requestParams,networkClient);
    }
    public void registerReview(String userId, String type,NetworkClient networkClient) {
        RequestParams requestParams=new RequestParams();
        // Sends the userId and a caller-given type string with no checking or defaults.
        requestParams.put("userId",userId);
        requestParams.put("type",type);
        networkHttpClient.post("register/review",requestParams,networkClient);
    }
    public void getPowerType(NetworkClient networkClient) {
        RequestParams requestParams=new RequestParams();
        // A get with empty params, one of three get calls in this class.
        networkHttpClient.get("power/type",requestParams,networkClient);
    }
    public void getPowerSelf(NetworkClient networkClient) {
        RequestParams requestParams=new RequestParams();
        // power/selflist and power/sublist below differ only in path; neither sends any field.
        networkHttpClient.post("power/selflist",requestParams,networkClient);
    }
    public void getNextLevelPermission(NetworkClient networkClient) {
        RequestParams requestParams=new RequestParams();
        networkHttpClient.post("power/sublist",requestParams,networkClient);
    }
    public void deviceAuthorized(String deviceIds, String powerTypeId, String userId,NetworkClient networkClient) {
        RequestParams requestParams=new RequestParams();
        requestParams.put("deviceIds", deviceIds);
        // The powerTypeId argument is sent under the key powerId, while deviceUnBind sends it
        // under powerTypeId.
        requestParams.put("powerId", powerTypeId);
        requestParams.put("userId", userId);
        networkHttpClient.post("device/authorization",requestParams,networkClient);
    }

    /**
     * Unbinds by user and power type only, with the delete override; the overload below adds
     * device ids.
     */
    public void deviceUnBind(String userId, String powerTypeId,NetworkClient networkClient) {
        RequestParams requestParams=new RequestParams();
        requestParams.put("_method", "delete");
        requestParams.put("userId", userId);
        requestParams.put("powerTypeId", powerTypeId);
        networkHttpClient.post("power/unbind",requestParams,networkClient);
    }
    /**
     * Same as the two-argument overload plus a deviceIds field filled from notCheckDeviceId.
     */
    public void deviceUnBind(String userId, String powerTypeId, String notCheckDeviceId,  NetworkClient networkClient) {
        RequestParams requestParams=new RequestParams();
        requestParams.put("_method", "delete");
        requestParams.put("userId", userId);
        requestParams.put("powerTypeId", powerTypeId);
        requestParams.put("deviceIds", notCheckDeviceId);
        networkHttpClient.post("power/unbind",requestParams,networkClient);
    }
    /**
     * Sends the same six labels as deviceList in the same order, plus modelId to narrow the
     * result.
     */
    public void modelDevices(String modelId,NetworkClient networkClient) {
        RequestParams requestParams=new RequestParams();
        requestParams.put("modelId", modelId);
        requestParams.put("params[0]", "设备名称");
        requestParams.put("params[1]", "挂载模型");
        requestParams.put("params[2]", "安装地点");
        requestParams.put("params[3]", "安装日期");
        requestParams.put("params[4]", "规格参数");
        requestParams.put("params[5]", "设备类型");
        networkHttpClient.post("devices",requestParams,networkClient);
    }
    /**
     * Same labels as modelDevices, but with no modelId.
     */
    public void deviceList(NetworkClient networkClient) {
        RequestParams requestParams=new RequestParams();
        requestParams.put("params[0]", "设备名称");
        requestParams.put("params[1]", "挂载模型");
        requestParams.put("params[2]", "安装地点");
        requestParams.put("params[3]", "安装日期");
        requestParams.put("params[4]", "规格参数");
        requestParams.put("params[5]", "设备类型");
        networkHttpClient.post("devices",requestParams,networkClient);
    }
    /**
     * Asks device for seven labels in an order different from deviceList, including one label the
     * list calls do not send.
     */
    public void deviceAssetInfo(String deviceId,NetworkClient networkClient) {
        RequestParams requestParams=new RequestParams();
        requestParams.put("deviceId", deviceId);
        requestParams.put("params[0]", "设备名称");
        requestParams.put("params[1]", "设备类型");
        requestParams.put("params[2]", "规格参数");
        requestParams.put("params[3]", "安装日期");
        requestParams.put("params[4]", "安装地点");
        requestParams.put("params[5]", "电表费率");
        requestParams.put("params[6]", "挂载模型");
        networkHttpClient.post("device",requestParams,networkClient);
    }
    /**
     * Only two labels are requested, with modelId added after them; the position of the put does
     * not change the fields sent.
     */
    public void modelDevicesWithdata(String modelId, NetworkClient networkClient) {
        RequestParams requestParams=new RequestParams();
        requestParams.put("params[0]", "设备名称");
        requestParams.put("params[1]", "设备类型");
        requestParams.put("modelId", modelId);
        networkHttpClient.post("devices/withdata",requestParams,networkClient);
    }
    /**
     * Binds one device to one model through api/device/bind.
     */
    public void deviceMount(String deviceId, String modelId,NetworkClient networkClient) {
        RequestParams requestParams=new RequestParams();
        requestParams.put("deviceId", deviceId);
        requestParams.put("modelId", modelId);
        networkHttpClient.post("api/device/bind",requestParams,networkClient);
    }
    /**
     * Sends only the deviceId to bill/detail.
     */
    public void billDetail(String deviceId, NetworkClient networkClient) {
        RequestParams requestParams=new RequestParams();
        requestParams.put("deviceId", deviceId);
        networkHttpClient.post("bill/detail",requestParams,networkClient);
    }
    /**
     * totalFee is sent whatever its value; the split amount and the fenzhishuoming text each go
     * under their own keys only when non-null and non-empty.
     */
    public void billSettlement(String deviceId, String mustPayMoney, String splitMoney, String fenzhishuoming, NetworkClient networkClient) {
        RequestParams requestParams=new RequestParams();
        requestParams.put("deviceId", deviceId);
        requestParams.put("totalFee", mustPayMoney);
        // With splitMoney "" and fenzhishuoming "x", only deviceId, totalFee and explain are sent.
        if (splitMoney!=null&&!splitMoney.equals("")){
            requestParams.put("splitFee", splitMoney);
        }
        if (fenzhishuoming!=null&&!fenzhishuoming.equals("")){
            requestParams.put("explain", fenzhishuoming);
        }

        networkHttpClient.post("bill",requestParams,networkClient);
    }
    public void rechargeLog(String deviceId, NetworkClient networkClient) {
        RequestParams requestParams=new RequestParams();
        requestParams.put("deviceId", deviceId);
        // num is fixed at "3" and is not a parameter of this method.
        requestParams.put("num", "3");
        networkHttpClient.post("payment/recharge/log",requestParams,networkClient);
    }
    /**
     * billRecord and accountBillRecord both post to bill/log; only this one narrows it with a
     * deviceId.
     */
    public void billRecord(String deviceId, NetworkClient networkClient) {
        RequestParams requestParams=new RequestParams();
        requestParams.put("deviceId", deviceId);
        networkHttpClient.post("bill/log",requestParams,networkClient);
    }
    public void accountBillRecord(NetworkClient networkClient) {
        // Same endpoint as billRecord without a deviceId.
        RequestParams requestParams=new RequestParams();
        networkHttpClient.post("bill/log",requestParams,networkClient);
    }
    /**
     * Creates the payment config with paymentType fixed at "1"; modifyPayConfig sends the same
     * fields to the same path with the put override.
     */
    public void addPaymentConfig(String appId, String mchId, String apiKey, NetworkClient networkClient) {
        RequestParams requestParams=new RequestParams();
        requestParams.put("appId", appId);
        requestParams.put("mchId", mchId);
        requestParams.put("apiKey", apiKey);
        requestParams.put("paymentType", "1");
        networkHttpClient.post("payment/config",requestParams,networkClient);
    }
    /**
     * Reads back the config for paymentType "1", the only type this class sends.
     */
    public void getPayConfig (NetworkClient networkClient) {
        RequestParams requestParams=new RequestParams();
        requestParams.put("paymentType", "1");
        networkHttpClient.post("payment/config/info",requestParams,networkClient);

    }
    public void modifyPayConfig(String appId,String mchId,String apiKey,NetworkClient networkClient) {
        RequestParams requestParams=new RequestParams();
        // Identical to addPaymentConfig except for the _method put field.
        requestParams.put("_method", "put");
        requestParams.put("appId", appId);
        requestParams.put("mchId", mchId);
        requestParams.put("apiKey", apiKey);
        requestParams.put("paymentType", "1");
        networkHttpClient.post("payment/config",requestParams,networkClient);
    }
    /**
     * This and the next two calls differ only in path; none sends any field.
     */
    public void monthTotalElectricity(NetworkClient networkClient) {
        RequestParams requestParams=new RequestParams();
        networkHttpClient.post("realtime/electric",requestParams,networkClient);

    }
    /**
     * Posts empty params to realtime/byday.
     */
    public void dayElectricity(NetworkClient networkClient) {
        RequestParams requestParams=new RequestParams();
        networkHttpClient.post("realtime/byday",requestParams,networkClient);

    }
    /**
     * Posts empty params to realtime/bymonth.
     */
    public void monthElectricity(NetworkClient networkClient) {
        RequestParams requestParams=new RequestParams();
        networkHttpClient.post("realtime/bymonth",requestParams,networkClient);

    }
    /**
     * Posts to the same api/device/add path as addDMUDevice but with only three fields and no
     * DAGID.
     */
    public void addDAGDevice(String assetId,String serviceProvider,String deviceName,NetworkClient networkClient) {
        RequestParams requestParams=new RequestParams();
        requestParams.put("assetNum",assetId);//资产编号
        requestParams.put("serviceProvider", serviceProvider);//服务商代码
        requestParams.put("deviceName",deviceName);//设备名称
        networkHttpClient.post("api/device/add",requestParams,networkClient);
    }
    public void addDMUDevice(String assetId,String serviceProvider,String deviceName,String fatherDeviceId
            ,String changbiNum,String contactAddress,String shiQian,String capacity
            ,String ratedVoltage,String ratedCurrent,
            NetworkClient networkClient) {
        RequestParams requestParams=new RequestParams();
        requestParams.put("assetNum",assetId);
        requestParams.put("serviceProvider", serviceProvider);
        requestParams.put("deviceName",deviceName);
        // fatherDeviceId is sent under DAGID and changbiNum under CT, matching the DAG and CT
        // labels the list calls request.
        requestParams.put("DAGID", fatherDeviceId);
        requestParams.put("CT", changbiNum);
        requestParams.put("address", contactAddress);//通讯地址
        requestParams.put("in", shiQian);//是否进线
        // The test is on capacity alone: ratedCurrent and ratedVoltage are put whenever capacity
        // is non-null, whatever their own values.
        if (capacity!=null){//未传容量时，下列变量不传
            requestParams.put("capacity", capacity);//变压器容量
            requestParams.put("ratedCurrent", ratedCurrent);//额定电流
            requestParams.put("ratedVoltage", ratedVoltage);//额定电压
        }
        networkHttpClient.post("api/device/add",requestParams,networkClient);
    }

    /**
     * Requests five labels and filters by deviceType "43"; the three other api/device/list callers
     * send "2", "3" or "4".
     */
    public void getDAGDeviceList(NetworkClient networkClient) {
        RequestParams requestParams=new RequestParams();
        requestParams.put("params[0]", "设备名称");
        requestParams.put("params[1]", "设备类型");
        requestParams.put("params[2]", "资产编号");
        requestParams.put("params[3]", "绑定模型");
        requestParams.put("params[4]", "通讯地址");
        requestParams.put("deviceType", "43");
        networkHttpClient.post("api/device/list",requestParams,networkClient);
    }
    /**
     * Delegates with deviceType "3".
     */
    public void getInverterDeviceList(NetworkClient networkClient) {
        deviceListByType("3", networkClient);
    }
    /**
     * Delegates with deviceType "4".
     */
    public void get10KvDeviceList(NetworkClient networkClient) {
        deviceListByType("4", networkClient);
    }
    /** The inverter and 10 kV models carry the DMU's fields, thresholds included (their settings open DMUSettingFragment). */
    private void deviceListByType(String deviceType, NetworkClient networkClient) {
        RequestParams requestParams=new RequestParams();
        String[] labels = {"设备名称", "设备类型", "资产编号", "通讯地址", "变压器容量", "是否进线", "母线CT变比", "电压越上限值", "电压越下限值",
                "功率因数上限值", "功率因数下限值", "温度越上限值", "温度越下限值", "变压器轻载比率", "变压器重载比率", "变压器过载比率", "额定电压",
                "额定电流", "功率因数", "额定温度", "额定湿度", "DAG", "绑定模型"};
        // Puts labels[i] under params[i], giving params[0] through params[22] for the 23 labels,
        // the same set and order getDMUDeviceList writes out one line at a time.
        for (int i = 0; i < labels.length; i++) requestParams.put("params[" + i + "]", labels[i]);
        requestParams.put("deviceType", deviceType);
        networkHttpClient.post("api/device/list",requestParams,networkClient);
    }
    /**
     * Hand-written copy of the 23 labels in deviceListByType; keep both in step when one changes.
     */
    public void getDMUDeviceList(NetworkClient networkClient) {
        RequestParams requestParams=new RequestParams();
        requestParams.put("params[0]", "设备名称");
        requestParams.put("params[1]", "设备类型");
        requestParams.put("params[2]", "资产编号");
        requestParams.put("params[3]", "通讯地址");
        requestParams.put("params[4]", "变压器容量");
        requestParams.put("params[5]", "是否进线");
        requestParams.put("params[6]", "母线CT变比");
        requestParams.put("params[7]", "电压越上限值");
        requestParams.put("params[8]", "电压越下限值");
        requestParams.put("params[9]", "功率因数上限值");
        requestParams.put("params[10]", "功率因数下限值");
        requestParams.put("params[11]", "温度越上限值");
        requestParams.put("params[12]", "温度越下限值");
        requestParams.put("params[13]", "变压器轻载比率");
        requestParams.put("params[14]", "变压器重载比率");
        requestParams.put("params[15]", "变压器过载比率");
        requestParams.put("params[16]", "额定电压");
        requestParams.put("params[17]", "额定电流");
        requestParams.put("params[18]", "功率因数");
        requestParams.put("params[19]", "额定温度");
        requestParams.put("params[20]", "额定湿度");
        requestParams.put("params[21]", "DAG");
        requestParams.put("params[22]", "绑定模型");
        // deviceType "2" is the only difference from deviceListByType's request body.
        requestParams.put("deviceType", "2");
        networkHttpClient.post("api/device/list",requestParams,networkClient);
    }
    /**
     * Same 23 labels as getDMUDeviceList, but filtered by modelId instead of deviceType and sent
     * to api/device/list2.
     */
    public void getModeDevices(String modelId,NetworkClient networkClient) {
        RequestParams requestParams=new RequestParams();
        requestParams.put("params[0]", "设备名称");
        requestParams.put("params[1]", "设备类型");
        requestParams.put("params[2]", "资产编号");
        requestParams.put("params[3]", "通讯地址");
        requestParams.put("params[4]", "变压器容量");
        requestParams.put("params[5]", "是否进线");
        requestParams.put("params[6]", "母线CT变比");
        requestParams.put("params[7]", "电压越上限值");
        requestParams.put("params[8]", "电压越下限值");
        requestParams.put("params[9]", "功率因数上限值");
        requestParams.put("params[10]", "功率因数下限值");
        requestParams.put("params[11]", "温度越上限值");
        requestParams.put("params[12]", "温度越下限值");
        requestParams.put("params[13]", "变压器轻载比率");
        requestParams.put("params[14]", "变压器重载比率");
        requestParams.put("params[15]", "变压器过载比率");
        requestParams.put("params[16]", "额定电压");
        requestParams.put("params[17]", "额定电流");
        requestParams.put("params[18]", "功率因数");
        requestParams.put("params[19]", "额定温度");
        requestParams.put("params[20]", "额定湿度");
        requestParams.put("params[21]", "DAG");
        requestParams.put("params[22]", "绑定模型");
        requestParams.put("modelId", modelId);
        networkHttpClient.post("api/device/list2",requestParams,networkClient);
    }
    /**
     * Checks the code sent by getPhoneCode without registering or resetting anything.
     */
    public void checkSms(String phone,String code,NetworkClient networkClient) {
        RequestParams requestParams=new RequestParams();
        requestParams.put("phone", phone);
        requestParams.put("verifyCode", code);
        networkHttpClient.post("api/checkSms",requestParams,networkClient);
    }
    public void getChildDMUList(String DMUDeviceId,NetworkClient networkClient) {
        RequestParams requestParams=new RequestParams();
        // The DMUDeviceId argument is sent under DAGID, the same key addDMUDevice uses for the
        // parent device.
        requestParams.put("DAGID",DMUDeviceId);
        requestParams.put("params[0]", "设备名称");
        requestParams.put("params[1]", "设备类型");
        requestParams.put("params[2]", "资产编号");
        networkHttpClient.post("api/device/list3",requestParams,networkClient);
    }
    public void get_hourhistorydata(String deviceId,String date,NetworkClient networkClient) {
        RequestParams requestParams=new RequestParams();
        requestParams.put("deviceId",deviceId);
        // Only the exact empty string leaves the date out; a null date is not equal to "" and is
        // passed on to put.
        if (!"".equals(date)){
            requestParams.put("date",date);
        }
        networkHttpClient.post("api/data/hour",requestParams,networkClient);
    }
    /**
     * Same date rule as get_hourhistorydata, posted to api/data/history.
     */
    public void get_fullhistorydata(String deviceId,String date,NetworkClient networkClient) {
        RequestParams requestParams=new RequestParams();
        requestParams.put("deviceId",deviceId);
        if (!"".equals(date)){
            requestParams.put("date",date);
        }
        networkHttpClient.post("api/data/history",requestParams,networkClient);
    }
    /**
     * Posts only the deviceId to api/data/realtime.
     */
    public void getDMUDeviceDetail(String deviceId,NetworkClient networkClient) {
        RequestParams requestParams=new RequestParams();
        requestParams.put("deviceId", deviceId);
        networkHttpClient.post("api/data/realtime",requestParams,networkClient);

    }
    /**
     * Writes fourteen "label:value" pairs, numbered from params[0] even though these labels sit at
     * positions 7 to 20 in the list calls. A getter returning "250" yields "电压越上限值:250"; a null
     * yields "…:null".
     */
    public void modifyDMUDevice(String deviceId, DMUDeviceModel dmuDeviceModel,NetworkClient networkClient) {
        RequestParams requestParams=new RequestParams();
        requestParams.put("_method", "put");
        requestParams.put("params[0]", "电压越上限值"+":"+dmuDeviceModel.get电压越上限值());
        requestParams.put("params[1]", "电压越下限值" + ":" + dmuDeviceModel.get电压越下限值());
        requestParams.put("params[2]","功率因数上限值"  + ":" + dmuDeviceModel.get功率因数上限值());
        requestParams.put("params[3]", "功率因数下限值" + ":" + dmuDeviceModel.get功率因数下限值());
        requestParams.put("params[4]","温度越上限值"  + ":" + dmuDeviceModel.get温度越上限值());
        requestParams.put("params[5]", "温度越下限值" + ":" + dmuDeviceModel.get温度越下限值());
        requestParams.put("params[6]", "变压器轻载比率" + ":" + dmuDeviceModel.get变压器轻载比率());
        requestParams.put("params[7]", "变压器重载比率" + ":" + dmuDeviceModel.get变压器重载比率());
        requestParams.put("params[8]", "变压器过载比率" + ":" + dmuDeviceModel.get变压器过载比率());
        requestParams.put("params[9]", "额定电压" + ":" + dmuDeviceModel.get额定电压());
        requestParams.put("params[10]", "额定电流" + ":" + dmuDeviceModel.get额定电流());
        requestParams.put("params[11]", "功率因数" + ":" + dmuDeviceModel.get功率因数());
        requestParams.put("params[12]", "额定温度"+ ":" + dmuDeviceModel.get额定温度());
        requestParams.put("params[13]", "额定湿度" + ":" + dmuDeviceModel.get额定湿度());
        // The device is addressed by its id in the path, so api/device/12 for deviceId "12", with
        // the put override in the body.
        networkHttpClient.post("api/device/"+deviceId,requestParams,networkClient);
    }
    public void getAccountList(NetworkClient networkClient) {
        RequestParams requestParams=new RequestParams();
        // The only path here with a leading slash; the others are relative.
        networkHttpClient.post("/api/userlist",requestParams,networkClient);
    }
    public void getHomeData(NetworkClient networkClient) {
        RequestParams requestParams=new RequestParams();
        // Posts empty params to api/data/homepage.
        networkHttpClient.post("api/data/homepage",requestParams,networkClient);
    }
    public void getMonthReportList(String realUserId,NetworkClient networkClient){
        RequestParams requestParams=new RequestParams();
        // A null or empty realUserId leaves the key out, unlike getCompanysModel, which tests an
        // int against 0.
        if (realUserId!=null&&!realUserId.equals("")){
            requestParams.put("realUserId", realUserId);
        }

        networkHttpClient.post("api/monthly",requestParams,networkClient);
    }
    public void infocentreNewMonthReportDetail(String id,NetworkClient networkClient){
        RequestParams requestParams=new RequestParams();
        // Only the report id in the path selects the report; the body is empty.
        networkHttpClient.post("api/monthly/"+id,requestParams,networkClient);
    }
    public void getToolConfig(NetworkClient networkClient){
        RequestParams requestParams=new RequestParams();
        // Reads api/billingToolConfig with a plain post; setToolConfig writes it with the put
        // override.
        networkHttpClient.post("api/billingToolConfig",requestParams,networkClient);
    }
    public void setToolConfig(String declareType, String danwei, String declareStr, String number, String electricityName,String area,NetworkClient networkClient){
        RequestParams requestParams=new RequestParams();
        requestParams.put("_method", "put");
        // Only declareType "1" or "2" sends a declared value: "1" puts declareStr and danwei as
        // capacity fields, "2" as demand fields; any other value or null sends neither pair.
        if (declareType !=null){
            if (declareType .equals("1")){//容量
                requestParams.put("capacity",declareStr);
                requestParams.put("capacityUnitPrice",danwei);
            }else if (declareType.equals("2")){//需量
                requestParams.put("demand", declareStr);
                requestParams.put("demandUnitPrice", danwei);
            }
        }
        // Each remaining field is sent only when non-null; an empty string still goes out. With
        // declareType "2", number "1.1" and the rest null, the body holds _method, demand,
        // demandUnitPrice and adjustmentCoefficient.
        if (number !=null){
            requestParams.put("adjustmentCoefficient",number);//调整系数
        }
        if (electricityName!=null){
            requestParams.put("ElectricityPriceName",electricityName);//电价名称

        }
        if(area!=null){
            requestParams.put("area",area);//地区
        }
        networkHttpClient.post("api/billingToolConfig",requestParams,networkClient);
    }

}
