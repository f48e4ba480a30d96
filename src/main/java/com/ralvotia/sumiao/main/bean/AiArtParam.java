/*
 * Carries the parameters for an AI drawing request, with defaults set when the object is built.
 * These are a fixed app id, product code and app version, one picture, a 768:768 ratio and 0.7
 * strength, with face restoration on and image enhancement off. The channel comes from UmUtils
 * with the App context. nonceStr is a new random UUID, so each instance gets its own nonce. sign
 * starts null and is only filled through setSign. Per the field notes, only one of init_image and
 * uuid is meant to be supplied.
 */
package com.ralvotia.sumiao.main.bean;

import com.ralvotia.sumiao.App;
import com.ralvotia.sumiao.comm.utils.UmUtils;

import java.util.UUID;

public class AiArtParam {
    private String appId = "sumiao"; // 是应用的ID
    private int logoAdd = 1;//	logo是否被添加，1添加，0不添加
    private int useNum = 1;//	固定传1，1为消耗算力次数
    private String enhanceImage = "0";//是画面增强，1为开启画面增强功能，0为不开启
    private String appCode = "1.0.8";//是应用版本号
    /**
     * Read once during construction, so the value reflects the channel at the moment the object is
     * created.
     */
    private String channelNo = UmUtils.getChannelName(App.getContext());//是渠道包专有标识
    private String productCode = "sm-draw";//是产品码
    private String style;//风格,画风类型标签
    /**
     * One random UUID per instance; reusing an instance for several requests sends the same nonce
     * unless setNonceStr replaces it.
     */
    private String nonceStr = UUID.randomUUID().toString();//随机字符串
    private String sign;//签名
    private String prompt = "";
    /**
     * Width and height as a colon-separated string, here 768 by 768.
     */
    private String ratio = "768:768";
    private String restoreFace = "1";//是修复面部，是否开启修复面部功能，0为关1为开
    /**
     * Empty by default, like prompt, rather than null.
     */
    private String negativePrompt = "";
    private String strength = "0.7";//	是参考权重
    private int picNum = 1;//是图片数量
    private String init_image;//base64，二选一
    private String uuid;//图片链接，二选一

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getEnhanceImage() {
        return enhanceImage;
    }

    public void setEnhanceImage(String enhanceImage) {
        this.enhanceImage = enhanceImage;
    }

    public String getRestoreFace() {
        return restoreFace;
    }

    public void setRestoreFace(String restoreFace) {
        this.restoreFace = restoreFace;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public int getLogoAdd() {
        return logoAdd;
    }

    public void setLogoAdd(int logoAdd) {
        this.logoAdd = logoAdd;
    }

    public int getUseNum() {
        return useNum;
    }

    public void setUseNum(int useNum) {
        this.useNum = useNum;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(String channelNo) {
        this.channelNo = channelNo;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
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

    public String getNegativePrompt() {
        return negativePrompt;
    }

    public void setNegativePrompt(String negativePrompt) {
        this.negativePrompt = negativePrompt;
    }

    public String getStrength() {
        return strength;
    }

    public void setStrength(String strength) {
        this.strength = strength;
    }

    public int getPicNum() {
        return picNum;
    }

    public void setPicNum(int picNum) {
        this.picNum = picNum;
    }

    public String getInit_image() {
        return init_image;
    }

    public void setInit_image(String init_image) {
        this.init_image = init_image;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
