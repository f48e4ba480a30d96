/*
 * Connects the draw layout's tree to ActivityDrawBinding. The public constructor has mapBindings
 * gather the LinearLayout root and twelve id'd views into a 13-slot array. The private constructor
 * casts them into the superclass fields in its parameter order, and invalidateAll starts the
 * binding dirty. No variables exist, so executeBindings just clears mDirtyFlags, and
 * hasPendingBindings reports whether that has happened yet.
 */
package com.ralvotia.sumiao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvotia.sumiao.R;

public class ActivityDrawBindingImpl extends ActivityDrawBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_topbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.example, 4);
        sViewsWithIds.put(R.id.btn_change, 5);
        sViewsWithIds.put(R.id.style_list, 6);
        sViewsWithIds.put(R.id.select_two, 7);
        sViewsWithIds.put(R.id.dpi_txt, 8);
        sViewsWithIds.put(R.id.dip_info, 9);
        sViewsWithIds.put(R.id.dip_list_container, 10);
        sViewsWithIds.put(R.id.dip_list, 11);
        // btn_start takes the last slot, 12, yet it is passed second to the superclass as
        // btnStart, because the argument list follows field order rather than slot order.
        sViewsWithIds.put(R.id.btn_start, 12);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Nulling the root tag drops the marker used during mapping, before setRootTag stores this
        // binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it here, so the flag may stay
        // set for a short time.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // No observable fields are tracked, so no field change ever needs a rebind.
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
