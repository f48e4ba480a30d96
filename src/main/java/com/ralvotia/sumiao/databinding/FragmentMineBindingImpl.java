/*
 * Builds a FragmentMineBinding from an inflated fragment_mine tree. The static table gives twelve
 * ids their slots, mapBindings fills a 13-slot array with slot 0 for the root, and the private
 * constructor casts each slot to the declared widget type and passes it to the superclass. No
 * variables or observed fields exist, so invalidateAll, hasPendingBindings and executeBindings
 * only set, read and clear one dirty flag under the object's lock.
 */
package com.ralvotia.sumiao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvotia.sumiao.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order the views appear in the table, starting at 1. For example,
        // R.id.yj_draw_container maps to 8, and bindings[8] becomes the last constructor argument,
        // yjDrawContainer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_topbar, 1);
        sViewsWithIds.put(R.id.login_container, 2);
        sViewsWithIds.put(R.id.user_head, 3);
        sViewsWithIds.put(R.id.user_name, 4);
        sViewsWithIds.put(R.id.vip_img, 5);
        sViewsWithIds.put(R.id.user_tip, 6);
        sViewsWithIds.put(R.id.vip_container, 7);
        sViewsWithIds.put(R.id.yj_draw_container, 8);
        sViewsWithIds.put(R.id.draw_container, 9);
        sViewsWithIds.put(R.id.feedback_container, 10);
        sViewsWithIds.put(R.id.declare_container, 11);
        sViewsWithIds.put(R.id.setting_container, 12);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus twelve ids. Any id added to the table requires this count to grow,
        // or its index is out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 7 are cast to LinearLayout and slots 3 and 5 to ImageView. If the XML widget
        // at those ids has a different class, construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the inflation tag and then storing this binding on root lets later lookups find
        // it. invalidateAll comes after every field is assigned.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A plain long may be written non-atomically in Java, so the flag is only touched under
        // this lock.
        synchronized(this) {
                // A single bit suffices because nothing finer than "rebind needed" is tracked.
                mDirtyFlags = 0x1L;
        }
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
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
