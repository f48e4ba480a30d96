/*
 * Displays episodes as clickable rows, each showing a duration, a title and a lock icon, with one
 * row highlighted as current. A tap stores the tapped index in currentPosition, reports it to the
 * listener, and then redraws every row, so a listener that moves the highlight through
 * updateStatus does so before that redraw. The free flag set by update picks the lock icon for all
 * rows at once. The adapter reads and changes the same list that was passed to its constructor.
 */
package com.ralvotia.sumiao.course.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvotia.sumiao.R;
import com.zsxf.framework.bean.VideoExtBean;

import java.util.List;

public class CourseDetailAdapter extends RecyclerView.Adapter<CourseDetailAdapter.RecyclerViewHolder> {

    private Activity mActivity;
    private List<VideoExtBean> mList;
    private CourseDetailAdapter.OnItemClickListener onItemClickListener;
    /**
     * Index of the highlighted row; it is -1 until a tap or updateStatus sets it, so no row is
     * highlighted at first.
     */
    private int currentPosition = -1;
    /**
     * Picks the lock icon for every row; it stays false until update(true) is called.
     */
    private boolean free = false;

    public CourseDetailAdapter(Activity mActivity, List<VideoExtBean> mList) {
        this.mActivity = mActivity;
        this.mList = mList;
    }

    public void setOnItemClickListener(CourseDetailAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public CourseDetailAdapter.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mActivity)
                .inflate(R.layout.class_item, null);
        CourseDetailAdapter.RecyclerViewHolder holder = new CourseDetailAdapter.RecyclerViewHolder(v);
        try {
            holder.item_container.setOnClickListener(view -> {
                // Read at tap time rather than when the holder is created, because one holder is
                // reused for different positions.
                currentPosition = holder.getAdapterPosition();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(currentPosition);
                }
                // Redraws after the listener has run, so a highlight the listener reset through
                // updateStatus (for example to 0 when playback is refused) is the one that shows.
                notifyDataSetChanged();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final CourseDetailAdapter.RecyclerViewHolder holder, int position) {
        try {
            holder.duration.setText("时长:" + mList.get(position).getDuration());
            holder.title.setText(mList.get(position).getTitle());
            if (currentPosition == position) {
                holder.item_container.setBackgroundResource(R.drawable.course_s);
            } else {
                holder.item_container.setBackgroundColor(Color.parseColor("#ffffff"));
            }
            if (free) {
                holder.lock.setImageResource(R.mipmap.lock_s);
            } else {
                holder.lock.setImageResource(R.mipmap.lock_n);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void update(boolean free) {
        this.free = free;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void updateData(List<VideoExtBean> list) {
        // Clears before adding, so list must not be this adapter's own list, or the clear would
        // empty it and nothing would be added.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<VideoExtBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Sets the highlighted index without a redraw; the change appears on the next bind, such as
     * the redraw that follows a tap.
     */
    public void updateStatus(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private ImageView lock;
        private TextView title;
        private TextView duration;
        private LinearLayout item_container;

        public RecyclerViewHolder(View view) {
            super(view);
            lock = view.findViewById(R.id.lock);
            title = view.findViewById(R.id.title);
            duration = view.findViewById(R.id.duration);
            item_container = view.findViewById(R.id.item_container);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
