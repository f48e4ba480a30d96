/*
 * Fills the ActivityCourseDetailBinding fields from an inflated tree. The public constructor asks
 * mapBindings to collect 23 views, the root plus 22 ids, into an array. The private constructor
 * casts each slot into the matching superclass field, and invalidateAll then marks the binding
 * dirty and requests a rebind. Because the layout has no variables or observable fields,
 * executeBindings has nothing to set and only clears mDirtyFlags.
 */
package com.ralvotia.sumiao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvotia.sumiao.R;

public class ActivityCourseDetailBindingImpl extends ActivityCourseDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its array slot: btn_course is slot 16, so bindings[16] becomes btnCourse
        // below. Slot 0 is the root, so 22 ids plus the root give the array size 23 passed to
        // mapBindings, and adding an id means raising that count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_topbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.dk_player, 4);
        sViewsWithIds.put(R.id.curr_video_img, 5);
        sViewsWithIds.put(R.id.video_detail_container, 6);
        sViewsWithIds.put(R.id.ic_play_btn, 7);
        sViewsWithIds.put(R.id.root_view, 8);
        sViewsWithIds.put(R.id.look_num, 9);
        sViewsWithIds.put(R.id.liked_container, 10);
        sViewsWithIds.put(R.id.zan_img, 11);
        sViewsWithIds.put(R.id.zan_title, 12);
        sViewsWithIds.put(R.id.btn_img, 13);
        sViewsWithIds.put(R.id.img_title, 14);
        sViewsWithIds.put(R.id.img_line, 15);
        sViewsWithIds.put(R.id.btn_course, 16);
        sViewsWithIds.put(R.id.course_tilte, 17);
        sViewsWithIds.put(R.id.course_line, 18);
        sViewsWithIds.put(R.id.img_container, 19);
        sViewsWithIds.put(R.id.img, 20);
        sViewsWithIds.put(R.id.list_container, 21);
        sViewsWithIds.put(R.id.course_detail_view, 22);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityCourseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityCourseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (com.dueeeke.videoplayer.player.VideoView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that mapBindings read. setRootTag then
        // stores this binding on the root, so later lookups of that view return this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single bit replaces the all-ones starting value, so
                // hasPendingBindings stays true until executeBindings runs.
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
        // Accepts every variable id and stores nothing, since the layout declares no variables.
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
            // The lock keeps the 64-bit flag write atomic and visible to hasPendingBindings on
            // other threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
