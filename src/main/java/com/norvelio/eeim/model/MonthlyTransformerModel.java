/*
 * Holds one set of figures under a transformer name as a mutable object: int counters, float
 * readings and plain getters and setters with no logic between them. Several fields, such as
 * jingJi, cLimited and nengHao, are declared after the methods that use them. Java allows that, so
 * declaration order carries no meaning. Unset ints read 0 and unset floats read 0.0f.
 */
package com.norvelio.eeim.model;

public class MonthlyTransformerModel extends BaseModel {
    private String transformerName;

    private int overTime;

    /**
     * Three int fields share one declaration, but each is separate state with its own accessor
     * pair, and all start at 0.
     */
    private int qingZai, zhongZai, guoZai;

    /**
     * These four are ints, so a fractional amount cannot be stored. A caller casting 12.9 to int
     * stores 12, because the cast truncates toward zero.
     */
    private int jianValue, fenValue, pingValue, guValue;

    private  int aLimited;

    /**
     * Reads nengHao, which is declared further down as the last entry of the shared float
     * declaration.
     */
    public float getNengHao() {
        return nengHao;
    }

    public void setNengHao(float nengHao) {
        this.nengHao = nengHao;
    }

    private  int bLimited;

    /**
     * The accessor names keep the field's lowercase first letter after get, as in getaLimited, so
     * callers must use this exact spelling.
     */
    public int getaLimited() {
        return aLimited;
    }

    public void setaLimited(int aLimited) {
        this.aLimited = aLimited;
    }

    public int getbLimited() {
        return bLimited;
    }

    public void setbLimited(int bLimited) {
        this.bLimited = bLimited;
    }

    public int getcLimited() {
        return cLimited;
    }

    public void setcLimited(int cLimited) {
        this.cLimited = cLimited;
    }

    private  int cLimited;
    /**
     * Eleven float fields share this one declaration. A float holds about seven significant
     * digits, so a double copied in loses precision.
     */
    private float aMax,aMin, bMax, bMin, cMax, cMin, aValue,bValue,cValue, shiZaiPower, nengHao;

    public String getTransformerName() {
        return transformerName;
    }

    public void setTransformerName(String transformerName) {
        this.transformerName = transformerName;
    }

    public float getaMax() {
        return aMax;
    }

    public void setaMax(float aMax) {
        this.aMax = aMax;
    }

    public float getaMin() {
        return aMin;
    }

    public void setaMin(float aMin) {
        this.aMin = aMin;
    }

    public float getbMax() {
        return bMax;
    }

    public void setbMax(float bMax) {
        this.bMax = bMax;
    }

    public float getbMin() {
        return bMin;
    }

    public void setbMin(float bMin) {
        this.bMin = bMin;
    }

    public float getcMax() {
        return cMax;
    }

    public void setcMax(float cMax) {
        this.cMax = cMax;
    }

    public float getcMin() {
        return cMin;
    }

    public void setcMin(float cMin) {
        this.cMin = cMin;
    }

    public float getShiZaiPower() {
        return shiZaiPower;
    }

    public void setShiZaiPower(float shiZaiPower) {
        this.shiZaiPower = shiZaiPower;
    }



    public int getOverTime() {
        return overTime;
    }

    public void setOverTime(int overTime) {
        this.overTime = overTime;
    }

    public int getQingZai() {
        return qingZai;
    }

    public void setQingZai(int qingZai) {
        this.qingZai = qingZai;
    }

    /**
     * jingJi is declared further down beside the value accessors, not on the earlier line with
     * qingZai, zhongZai and guoZai.
     */
    public int getJingJi() {
        return jingJi;
    }

    public void setJingJi(int jingJi) {
        this.jingJi = jingJi;
    }

    public int getZhongZai() {
        return zhongZai;
    }

    public void setZhongZai(int zhongZai) {
        this.zhongZai = zhongZai;
    }

    public int getGuoZai() {
        return guoZai;
    }

    public void setGuoZai(int guoZai) {
        this.guoZai = guoZai;
    }

    /**
     * Takes and returns int, so a caller holding a float or double must cast, and the cast drops
     * any fraction.
     */
    public int getJianValue() {
        return jianValue;
    }

    public void setJianValue(int jianValue) {
        this.jianValue = jianValue;
    }

    public int getFenValue() {
        return fenValue;
    }

    public void setFenValue(int fenValue) {
        this.fenValue = fenValue;
    }

    public int getGuValue() {
        return guValue;
    }

    public void setGuValue(int guValue) {
        this.guValue = guValue;
    }

    public int getPingValue() {
        return pingValue;
    }

    public void setPingValue(int pingValue) {
        this.pingValue = pingValue;
    }

    private int jingJi;
    /**
     * The per-phase values are floats while aLimited, bLimited and cLimited are ints, so the two
     * groups use different number types.
     */
    public float getaValue() {
        return aValue;
    }

    public void setaValue(float aValue) {
        this.aValue = aValue;
    }

    public float getbValue() {
        return bValue;
    }

    public void setbValue(float bValue) {
        this.bValue = bValue;
    }

    public float getcValue() {
        return cValue;
    }

    public void setcValue(float cValue) {
        this.cValue = cValue;
    }

}
