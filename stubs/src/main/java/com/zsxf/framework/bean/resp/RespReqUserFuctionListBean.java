// Stand-in for the com.zsxf.framework library (not served): answer of POST /function/list.
package com.zsxf.framework.bean.resp;

import com.zsxf.framework.bean.UserFuctionBean;
import java.util.List;

public class RespReqUserFuctionListBean {
    private List<UserFuctionBean> rows;

    public List<UserFuctionBean> getRows() {
        return rows;
    }
}
