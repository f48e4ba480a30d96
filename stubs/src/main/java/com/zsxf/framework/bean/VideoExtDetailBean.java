// Stand-in for the com.zsxf.framework library (not served): one row of POST /video/extDetail (the app reads no field).
package com.zsxf.framework.bean;

public class VideoExtDetailBean {
}
