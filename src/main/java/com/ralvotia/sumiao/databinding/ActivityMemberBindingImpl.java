/*
 * Maps the activity_member view tree into the 22 fields of ActivityMemberBinding. The id table
 * assigns slots 1 to 22, mapBindings fills a 23-slot array, and the private constructor casts each
 * slot into the superclass argument list and keeps slot 0 as the root LinearLayout. No variables
 * or observables exist, so binding is only a dirty flag raised by invalidateAll and cleared by
 * executeBindings, both under the instance lock.
 */
package com.ralvotia.sumiao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvotia.sumiao.R;

public class ActivityMemberBindingImpl extends ActivityMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so ids start at 1. For example, agreement gets slot 19, which
        // becomes the first superclass argument, and ys_check gets slot 15, which becomes the
        // last.
        sViewsWithIds.put(R.id.my_topbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.login_container, 3);
        sViewsWithIds.put(R.id.user_head, 4);
        sViewsWithIds.put(R.id.user_name, 5);
        sViewsWithIds.put(R.id.vip_img, 6);
        sViewsWithIds.put(R.id.user_tip, 7);
        sViewsWithIds.put(R.id.flipper, 8);
        sViewsWithIds.put(R.id.rechage_rec_view, 9);
        sViewsWithIds.put(R.id.layout_weixin, 10);
        sViewsWithIds.put(R.id.iv_pay_type_weixin, 11);
        sViewsWithIds.put(R.id.layout_zhifubao, 12);
        sViewsWithIds.put(R.id.iv_pay_type_zhifubao, 13);
        sViewsWithIds.put(R.id.dy_txt, 14);
        sViewsWithIds.put(R.id.ys_check, 15);
        sViewsWithIds.put(R.id.vip_privacy, 16);
        sViewsWithIds.put(R.id.btn_dy, 17);
        sViewsWithIds.put(R.id.privacy, 18);
        sViewsWithIds.put(R.id.agreement, 19);
        sViewsWithIds.put(R.id.sale_price, 20);
        sViewsWithIds.put(R.id.pro_name, 21);
        sViewsWithIds.put(R.id.btn_pay, 22);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 slots are the 22 ids plus the root. The count must stay one more than the highest
        // slot, here btn_pay at 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, not slot order: slot 19,
        // then 17, then 22, and so on. Typed slots must match their casts: 14, 20, 21, 5 and 7 as
        // TextView, 4 and 6 as ImageView, 8 as ViewFlipper, 9 as RecyclerView and 15 as
        // CompoundButton. Otherwise construction throws a ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ViewFlipper) bindings[8]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[16]
            , (android.widget.CompoundButton) bindings[15]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's inflation tag; setRootTag then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned. It replaces the all-ones initial flags with 1 and
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Locked so the write cannot interleave with executeBindings clearing the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set: 1 after invalidateAll, 0 after executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is ignored and every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout binds no expressions, so executing only resets the flags to 0 until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
