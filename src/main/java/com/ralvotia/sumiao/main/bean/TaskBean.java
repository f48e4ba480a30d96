/*
 * Nested holder read as getData().getTaskId(); either step can return null, since taskId is an
 * Integer and data may be absent from the reply.
 */
package com.ralvotia.sumiao.main.bean;

/**
 * Reply of the text-to-image request: the task id to poll for the result.
 */
public class TaskBean {

    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private Integer taskId;

        public Integer getTaskId() {
            return taskId;
        }
    }
}
