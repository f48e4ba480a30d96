// Stand-in for the com.zsxf.framework library (not served): answer of POST /video/extDetail.
package com.zsxf.framework.bean.resp;

import com.zsxf.framework.bean.VideoExtDetailBean;
import java.util.List;

public class RespVideoExtDetailBean {
    private List<VideoExtDetailBean> rows;

    public List<VideoExtDetailBean> getRows() {
        return rows;
    }
}
