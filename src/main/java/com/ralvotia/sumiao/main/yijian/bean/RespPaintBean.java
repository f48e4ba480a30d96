/*
 * Holds the values of one request as mutable fields, all Strings except the int useNum, each
 * behind a plain getter and setter pair. Nothing is validated, parsed or derived here, so callers
 * fill the object through the setters and later read back exactly what they stored, with unset
 * Strings returning null.
 */
package com.ralvotia.sumiao.main.yijian.bean;

public class RespPaintBean {

    private String appCode;
    private String appId;
    private String channelNo;
    /**
     * Snake_case field names carry straight into accessor names such as getEnable_face_enhance, so
     * renaming a field means renaming its accessor pair and every caller that uses it.
     */
    private String enable_face_enhance;
    private String engine;
    /**
     * Numeric-looking settings such as this one, init_strength and steps_mode are kept as text, so
     * malformed or null values pass through unparsed; TaskBean.DataBean holds the matching
     * GuidenceScale as a double and InitStrength as an int.
     */
    private String guidence_scale;
    private String init_image;
    private String init_strength;
    private String is_last_layer_skip;
    private String nonceStr;
    private String productCode;
    private String prompt;
    private String ratio;
    private String sign;
    private String steps_mode;
    private String style;
    /**
     * The only primitive field, so a never-set useNum reads as 0 rather than null, and a real 0
     * cannot be told apart from "not set".
     */
    private int useNum;
    private String uuid;

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(String channelNo) {
        this.channelNo = channelNo;
    }

    public String getEnable_face_enhance() {
        return enable_face_enhance;
    }

    public void setEnable_face_enhance(String enable_face_enhance) {
        this.enable_face_enhance = enable_face_enhance;
    }

    public String getEngine() {
        return engine;
    }

    public void setEngine(String engine) {
        this.engine = engine;
    }

    public String getGuidence_scale() {
        return guidence_scale;
    }

    public void setGuidence_scale(String guidence_scale) {
        this.guidence_scale = guidence_scale;
    }

    public String getInit_image() {
        return init_image;
    }

    public void setInit_image(String init_image) {
        this.init_image = init_image;
    }

    public String getInit_strength() {
        return init_strength;
    }

    public void setInit_strength(String init_strength) {
        this.init_strength = init_strength;
    }

    public String getIs_last_layer_skip() {
        return is_last_layer_skip;
    }

    public void setIs_last_layer_skip(String is_last_layer_skip) {
        this.is_last_layer_skip = is_last_layer_skip;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSteps_mode() {
        return steps_mode;
    }

    public void setSteps_mode(String steps_mode) {
        this.steps_mode = steps_mode;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public int getUseNum() {
        return useNum;
    }

    /**
     * Any int is accepted, including zero and negatives; no range check happens here.
     */
    public void setUseNum(int useNum) {
        this.useNum = useNum;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Stored as given, with no format check, so an empty or null uuid is kept as is.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
