// Stand-in for the com.zsxf.framework library (not served): answer of POST /video/ext.
package com.zsxf.framework.bean.resp;

import com.zsxf.framework.bean.VideoExtBean;
import java.util.List;

public class RespVideoExtBean {
    private List<VideoExtBean> rows;

    public List<VideoExtBean> getRows() {
        return rows;
    }
}
