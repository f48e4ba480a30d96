// Stand-in for the com.zsxf.framework library (not served): answer of POST /category/list.
package com.zsxf.framework.bean.resp;

import com.zsxf.framework.bean.CategoryBean;
import java.util.List;

public class RespCategoryBean {
    private List<CategoryBean> rows;

    public List<CategoryBean> getRows() {
        return rows;
    }
}
