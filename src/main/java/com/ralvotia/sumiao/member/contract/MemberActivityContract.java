/*
 * Pairs the member shop's presenter and view. The view calls the presenter to load products and
 * the user, to pay and to sign in. The presenter answers through setData and setUserInfo once
 * replies arrive.
 */
package com.ralvotia.sumiao.member.contract;

import android.widget.ViewFlipper;

import com.ralvotia.sumiao.comm.mvp.BasePresenter;
import com.ralvotia.sumiao.comm.mvp.BaseView;
import com.ralvotia.sumiao.member.view.MemberActivity;
import com.zsxf.framework.bean.RechageBean;
import com.zsxf.framework.bean.resp.RespUserInfoBean;

import java.util.List;

/**
 * MVP contract for the member shop: the presenter loads the products and the user, pays and
 * signs in; the view shows the products and the user.
 */
public interface MemberActivityContract {
    interface Presenter extends BasePresenter {
        /**
         * Supplies the activity that the presenter uses as its Context for the flipper, payment
         * and sign-in. It is needed before those calls.
         */
        void bindActivity(MemberActivity activity);

        void loadProducts();

        void initViewFlipper(ViewFlipper flipper);

        /**
         * payType 1 WeChat, 2 Alipay; position indexes list.
         */
        void toPay(List<RechageBean> list, int payType, int position);

        void toLogin();

        void getUserInfo();
    }

    interface View extends BaseView {
        /**
         * Receives the whole product list at once, and only after a successful reply.
         */
        void setData(List<RechageBean> list);

        /**
         * Gets null when signed out or when the request failed, so null is the signed-out drawing.
         */
        void setUserInfo(RespUserInfoBean.UserInfo userInfo);
    }
}
