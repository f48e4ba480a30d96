/*
 * Builds a FragmentRecordBinding from an inflated fragment_record tree. The static table gives
 * nine ids their slots, mapBindings collects them with the root into a 10-slot array, and the
 * private constructor casts each slot into the matching superclass field. The binding has no
 * variables and observes nothing, so its only state is a dirty flag that invalidateAll sets,
 * hasPendingBindings reports and executeBindings clears.
 */
package com.ralvotia.sumiao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvotia.sumiao.R;

public class FragmentRecordBindingImpl extends FragmentRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout, so ids start at 1. For example, R.id.btn_delete maps to
        // 9, and bindings[9] is the first constructor argument, btnDelete.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_topbar, 1);
        sViewsWithIds.put(R.id.btn_edit, 2);
        sViewsWithIds.put(R.id.stu_title, 3);
        sViewsWithIds.put(R.id.stu_line, 4);
        sViewsWithIds.put(R.id.liked_title, 5);
        sViewsWithIds.put(R.id.liked_line, 6);
        sViewsWithIds.put(R.id.record_list, 7);
        sViewsWithIds.put(R.id.no_data, 8);
        sViewsWithIds.put(R.id.btn_delete, 9);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots hold the root plus nine ids, and a new id needs this number raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget class in the XML: slot 7 has to be a RecyclerView, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The inflation tag is cleared and replaced by a tag linking root to this binding.
        // invalidateAll is last so the first rebind is requested with all fields in place.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the 64-bit flag against torn or stale access between threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true until executeBindings has cleared the flag.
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
        // Returns false, since the 0 count given to the base class means no fields are watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag and sets no view values, since there are no expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
