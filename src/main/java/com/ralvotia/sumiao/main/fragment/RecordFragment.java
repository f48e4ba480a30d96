/*
 * Lists the locally stored course records of one sign, studied or liked, and lets the user mark
 * and delete them. mList is the list object handed to RecordAdapter. loadRecords refills it from
 * DBUtil.findAll on every onResume and on every sign or mode change. Edit mode works on the flag
 * of each Records object: a tap toggles it, and delete removes the flagged ids from the database.
 * Every reload resets the flags, so marks never survive a reload.
 */
package com.ralvotia.sumiao.main.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralvotia.sumiao.R;
import com.ralvotia.sumiao.comm.base.fragment.BaseFragment;
import com.ralvotia.sumiao.comm.db.entity.Records;
import com.ralvotia.sumiao.comm.utils.DBUtil;
import com.ralvotia.sumiao.comm.utils.StatusBarUtil;
import com.ralvotia.sumiao.course.view.CourseDetailActivity;
import com.ralvotia.sumiao.databinding.FragmentRecordBinding;
import com.ralvotia.sumiao.main.adapter.RecordAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Records tab: the courses studied ("stu") or liked ("liked"), newest first, from the local
 * database. In edit mode a tap marks a record and the delete button removes the marked ones.
 */
public class RecordFragment extends BaseFragment {

    /**
     * Cast from BaseFragment's dataBinding in initBinding; the status bar, list and listeners all
     * go through it.
     */
    private FragmentRecordBinding binding;

    /**
     * DBUtil.STU or DBUtil.LIKED, the sign of the records shown.
     */
    private String sign = DBUtil.STU;
    /**
     * Read by the item click listener to choose between marking a record and opening its course.
     */
    private boolean editMode = false;

    /**
     * Created in initView, so initListener, which sets its click listener, relies on initView
     * having run first.
     */
    private RecordAdapter recordAdapter;
    /**
     * The same list object given to the adapter. loadRecords clears and refills it in place,
     * because a new list would leave the adapter showing the old one.
     */
    private List<Records> mList = new ArrayList<>();

    public static RecordFragment newInstance() {
        Bundle args = new Bundle();
        RecordFragment fragment = new RecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initStatuBarHeight() {
        StatusBarUtil.setMyBarHeight(binding.myTopbar, getActivity());
    }

    @Override
    protected void initBinding() {
        binding = (FragmentRecordBinding) dataBinding;
    }

    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recordAdapter = new RecordAdapter(R.layout.item_record, mList);
        binding.recordList.setLayoutManager(manager);
        binding.recordList.setAdapter(recordAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.stuTitle.setOnClickListener(view -> changeSign(DBUtil.STU));
        binding.likedTitle.setOnClickListener(view -> changeSign(DBUtil.LIKED));
        binding.btnEdit.setOnClickListener(view -> setEditMode(!editMode));
        // The loop only calls DBUtil.del and never changes mList, so iterating it is undisturbed.
        // With nothing marked, the button just leaves edit mode.
        binding.btnDelete.setOnClickListener(view -> {
            for (Records records : mList) {
                if (records.getFlag()) {
                    DBUtil.del(records.getId());
                }
            }
            // Leaving edit mode reloads from the database, which is what makes the deleted rows
            // disappear.
            setEditMode(false);
        });
        recordAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes mList directly, because the adapter shows that very list.
            Records records = mList.get(position);
            if (editMode) {
                // Toggling the flag on the shared object marks the row; notifyItemChanged redraws
                // only that row.
                records.setFlag(!records.getFlag());
                recordAdapter.notifyItemChanged(position);
                return;
            }
            // A record keeps the course id in categoryId, its cover in categoryImg and the
            // screen's "type" in pos; the detail screen opens on the first episode.
            Intent intent = new Intent(getContext(), CourseDetailActivity.class);
            intent.putExtra("videoId", records.getCategoryId());
            intent.putExtra("title", records.getTitle());
            intent.putExtra("type", (int) records.getPos());
            intent.putExtra("img", records.getCategoryImg());
            startActivity(intent);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so records written elsewhere while this tab was hidden appear
        // on return.
        loadRecords();
    }

    /**
     * Resets both switches, then highlights the chosen one and lists its records.
     */
    private void changeSign(String sign) {
        // Stored first because loadRecords, reached through setEditMode, filters by this field.
        this.sign = sign;
        binding.stuTitle.setTextColor(Color.parseColor("#3C434A"));
        binding.likedTitle.setTextColor(Color.parseColor("#3C434A"));
        binding.stuLine.setBackgroundColor(Color.parseColor("#FAFAFA"));
        binding.likedLine.setBackgroundColor(Color.parseColor("#FAFAFA"));
        if (DBUtil.LIKED.equals(sign)) {
            binding.likedTitle.setTextColor(Color.parseColor("#192027"));
            binding.likedLine.setBackgroundColor(Color.parseColor("#E65033"));
        } else {
            binding.stuTitle.setTextColor(Color.parseColor("#192027"));
            binding.stuLine.setBackgroundColor(Color.parseColor("#E65033"));
        }
        // Leaving edit mode here also reloads the list, now for the new sign, and drops any marks
        // made under the old one.
        setEditMode(false);
    }

    /**
     * Entering or leaving edit mode clears the marks and reloads the list.
     */
    private void setEditMode(boolean editMode) {
        this.editMode = editMode;
        binding.btnEdit.setText(editMode ? "完成" : "编辑");
        binding.btnDelete.setVisibility(editMode ? View.VISIBLE : View.GONE);
        // loadRecords resets every flag before the adapter is switched, so a new edit session
        // starts with nothing marked.
        loadRecords();
        recordAdapter.enableSelect(editMode);
    }

    /**
     * findAll is ordered by modification time, newest first; only the current sign is kept.
     */
    private void loadRecords() {
        // Cleared and refilled in place, since the adapter holds this same list.
        mList.clear();
        for (Records records : DBUtil.findAll()) {
            // sign starts as DBUtil.STU and is only ever set to the two constants, so it is never
            // null. A record whose sign is null or different is skipped.
            if (sign.equals(records.getSign())) {
                // Clearing the mark here is what keeps a deleted or abandoned selection from
                // reappearing after a reload.
                records.setFlag(false);
                mList.add(records);
            }
        }
        recordAdapter.notifyDataSetChanged();
        // The empty hint shows exactly when no record of the current sign is left, for example
        // after deleting them all.
        binding.noData.setVisibility(mList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_record;
    }
}
