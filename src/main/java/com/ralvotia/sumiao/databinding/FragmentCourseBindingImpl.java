/*
 * Builds a FragmentCourseBinding from an inflated fragment_course tree. The static table gives
 * each id-bearing view a slot number, mapBindings fills a 12-slot array from the tree, and the
 * private constructor casts each slot into the matching superclass field. The binding has no
 * variables and watches no fields, so its rebind cycle only toggles a dirty flag: invalidateAll
 * sets it and asks for a rebind, hasPendingBindings reports it, and executeBindings clears it
 * without touching any view.
 */
package com.ralvotia.sumiao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvotia.sumiao.R;

public class FragmentCourseBindingImpl extends FragmentCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root LinearLayout. For example,
        // R.id.sc_title maps to 6, so that view lands in bindings[6] and becomes scTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_topbar, 1);
        sViewsWithIds.put(R.id.sm_container, 2);
        sViewsWithIds.put(R.id.sm_title, 3);
        sViewsWithIds.put(R.id.sm_line, 4);
        sViewsWithIds.put(R.id.sc_container, 5);
        sViewsWithIds.put(R.id.sc_title, 6);
        sViewsWithIds.put(R.id.sc_line, 7);
        sViewsWithIds.put(R.id.sx_container, 8);
        sViewsWithIds.put(R.id.sx_title, 9);
        sViewsWithIds.put(R.id.sx_line, 10);
        sViewsWithIds.put(R.id.course_one_list, 11);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root plus the eleven ids in the table. If an id is added to
        // the table, this count must grow, or that id's slot index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the tag removes the marker the library put on the root during inflation, and
        // setRootTag then stores this binding on root so later lookups on that view find it.
        // invalidateAll comes last so the first rebind is requested only after every field is
        // assigned.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because a rebind can be requested from another thread, and Java does not promise
        // atomic writes to a plain long.
        synchronized(this) {
                // Bit 0 is the only flag this binding uses, and it replaces the all-ones starting
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means executeBindings has not yet run since the last
            // invalidateAll.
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
        // Never requests a rebind, because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag: there are no binding expressions, so no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
