/*
 * Read-only pair of strings, the prompt text and its shown label, which stay null unless filled
 * from the file.
 */
package com.ralvotia.sumiao.main.yijian.bean;

/**
 * One prompt template from assets/example.json: text is the prompt, value the label shown.
 */
public class SimpleBean {

    private String text;
    private String value;

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }
}
