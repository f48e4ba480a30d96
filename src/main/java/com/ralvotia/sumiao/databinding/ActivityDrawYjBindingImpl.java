/*
 * Connects an inflated view tree to the view fields of ActivityDrawYjBinding. The static table
 * gives each view id a slot, mapBindings fills a 35-slot array from the tree, and the private
 * constructor casts each slot into a superclass field and keeps slot 0 as the root LinearLayout.
 * No variables or observable fields exist, so binding is only a dirty-flag cycle: invalidateAll
 * sets mDirtyFlags and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero. Every read and write of the flag holds the instance lock.
 */
package com.ralvotia.sumiao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvotia.sumiao.R;

public class ActivityDrawYjBindingImpl extends ActivityDrawYjBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so sIncludes stays null. Slots start at 1 because slot 0
        // belongs to the root view. For example, R.id.art_list gets slot 13, and the constructor
        // later casts that slot to RecyclerView. Each id must appear once, because a second put
        // for the same id in the SparseIntArray overwrites the first slot.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_topbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.card_num, 3);
        sViewsWithIds.put(R.id.btn_tip, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.clear_container, 6);
        sViewsWithIds.put(R.id.btn_clear, 7);
        sViewsWithIds.put(R.id.lg_container, 8);
        sViewsWithIds.put(R.id.btn_change, 9);
        sViewsWithIds.put(R.id.example_list, 10);
        sViewsWithIds.put(R.id.style_list, 11);
        sViewsWithIds.put(R.id.style_two, 12);
        sViewsWithIds.put(R.id.art_list, 13);
        sViewsWithIds.put(R.id.size_list, 14);
        sViewsWithIds.put(R.id.upload_container, 15);
        sViewsWithIds.put(R.id.success_container, 16);
        sViewsWithIds.put(R.id.btn_upload, 17);
        sViewsWithIds.put(R.id.btn_update, 18);
        sViewsWithIds.put(R.id.btn_delete, 19);
        sViewsWithIds.put(R.id.image_container, 20);
        sViewsWithIds.put(R.id.image_progress_txt, 21);
        sViewsWithIds.put(R.id.image_progress, 22);
        sViewsWithIds.put(R.id.btn_setting, 23);
        sViewsWithIds.put(R.id.more_container, 24);
        sViewsWithIds.put(R.id.ydl_progress_txt, 25);
        sViewsWithIds.put(R.id.ydl_progress, 26);
        sViewsWithIds.put(R.id.btn_mbqh, 27);
        sViewsWithIds.put(R.id.btn_scqh, 28);
        sViewsWithIds.put(R.id.btn_bsjc, 29);
        sViewsWithIds.put(R.id.btn_container, 30);
        sViewsWithIds.put(R.id.btn_start, 31);
        sViewsWithIds.put(R.id.pt_num, 32);
        sViewsWithIds.put(R.id.btn_fast, 33);
        sViewsWithIds.put(R.id.vip_num, 34);
    }
    /**
     * Holds slot 0, the outermost LinearLayout. It lives here because the superclass constructor
     * receives only the views that have ids.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * The array size of 35 is the 34 table slots plus slot 0 for the root. It must stay one more
     * than the highest slot in the table.
     */
    public ActivityDrawYjBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is one slot cast to the type the superclass constructor declares. Arguments
     * follow that constructor's parameter order, not slot order: the first is slot 13 (art_list)
     * and the second is slot 29 (btn_bsjc). A view whose class does not match its cast, such as
     * slot 5 (content) not being an EditText, fails here with a ClassCastException. The 0 means no
     * observable fields are tracked.
     */
    private ActivityDrawYjBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[20]
            , (android.widget.SeekBar) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[34]
            , (android.widget.SeekBar) bindings[26]
            , (android.widget.TextView) bindings[25]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root by inflation, then setRootTag records this binding on
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind request sees every field assigned. It also replaces the
        // all-ones field initializer with 1.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock so it cannot interleave with executeBindings
     * clearing it. requestRebind is called after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings runs, and again after each
     * invalidateAll. With flags 1 the result is true; with 0 it is false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout declares no variables, so the value is never stored and every id returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero observable fields nothing is watched, so a change never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions are bound, so executing only resets the flags to 0. After that,
     * hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
