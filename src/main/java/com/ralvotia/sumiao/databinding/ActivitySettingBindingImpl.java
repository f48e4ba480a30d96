/*
 * Concrete activity_setting binding that resolves twelve id-bearing views plus the root into a
 * thirteen-slot array and hands them to the parent constructor. sViewsWithIds maps each view id to
 * its slot, and mapBindings fills the array from that table. The private constructor casts each
 * slot to the type the parent field expects. No variables or observable fields are bound, so the
 * dirty flag only records whether a pending rebind has run.
 */
package com.ralvotia.sumiao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvotia.sumiao.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay within 1..12, because 0 belongs to the root and the public
        // constructor sizes the array at 13. Adding an id therefore means raising that count as
        // well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_topbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.comment_container, 3);
        sViewsWithIds.put(R.id.clear_cache_container, 4);
        sViewsWithIds.put(R.id.ll_list_privacy, 5);
        sViewsWithIds.put(R.id.ll_list_sdk, 6);
        sViewsWithIds.put(R.id.version_txt, 7);
        sViewsWithIds.put(R.id.remove_container, 8);
        sViewsWithIds.put(R.id.login_out_container, 9);
        sViewsWithIds.put(R.id.bak_txt, 10);
        sViewsWithIds.put(R.id.bak_name, 11);
        sViewsWithIds.put(R.id.beian_number, 12);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root, so the view keeps no layout marker.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
