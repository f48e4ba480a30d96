/*
 * Shows FeedBackBean records in a plain RecyclerView adapter. Each row holds a masked phone
 * number, the creation time, the opinion text and, only when a reply exists, a reply block. The
 * adapter keeps the caller's list and changes it in place through updateData and addData, then
 * redraws every row. Binding errors are caught and printed, so a failing row stays partly filled
 * instead of stopping the app.
 */
package com.ralvotia.sumiao.main.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvotia.sumiao.R;
import com.zsxf.framework.bean.FeedBackBean;
import com.zsxf.framework.component.JustifyTextView;
import com.zsxf.framework.util.EmptyUtils;

import java.util.List;

public class FeedBackListAdapter extends RecyclerView.Adapter<FeedBackListAdapter.RecyclerViewHolder> {

    private String TAG = "FeedBackListAdapter";
    private Activity mActivity;
    private List<FeedBackBean> mList;
    private OnItemClickListener onItemClickListener;
    private int currentPosition = -1;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public FeedBackListAdapter(Activity mActivity, List<FeedBackBean> mList) {
        // mList must not be null here, because size() is called on it before it is stored.
        Log.d("TAG--",mList.size() + "");
        this.mActivity = mActivity;
        // The list is kept by reference, so updateData and addData change the caller's list object
        // too.
        this.mList = mList;
    }

    public FeedBackListAdapter.RecyclerViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Inflating with a null parent means the row root's layout params are not resolved against
        // the RecyclerView.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_feedback_list, null);
        return new RecyclerViewHolder(view);
    }

    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
        try {
            FeedBackBean feedback = mList.get(position);
            holder.phone_txt.setText(getPhoneString(feedback.getPhone()));
            holder.create_time_txt.setText(feedback.getCreateTime());
            holder.opinion_txt.setText(feedback.getOpinion());
            // Visibility is set in both branches, so a recycled row that showed a reply hides it
            // when the next item has none.
            if (EmptyUtils.isNotEmpty(feedback.getReply())) {
                holder.reply_container.setVisibility(View.VISIBLE);
                holder.reply_txt.setText(feedback.getReply());
            } else {
                holder.reply_container.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getItemCount() {
        return mList.size();
    }

    public void updateData(List<FeedBackBean> list) {
        // Clearing first replaces the contents; if list is the same object as mList, clear empties
        // it before addAll and the list ends up empty.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing rows but still redraws the whole list rather than only the new
     * range.
     */
    public void addData(List<FeedBackBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout opinion_container;
        private LinearLayout reply_container;
        private TextView phone_txt;
        private TextView create_time_txt;
        private JustifyTextView opinion_txt;
        private JustifyTextView reply_txt;

        public RecyclerViewHolder(View view) {
            super(view);
            this.opinion_container = view.findViewById(R.id.opinion_container);
            this.reply_container = view.findViewById(R.id.reply_container);
            this.phone_txt  = view.findViewById(R.id.phone_txt);
            this.create_time_txt    = view.findViewById(R.id.create_time_txt);
            this.opinion_txt  = view.findViewById(R.id.opinion_txt);
            this.reply_txt  = view.findViewById(R.id.reply_txt);

        }
    }

    /**
     * Masks a phone number of 6 or more characters by keeping its first three and last two
     * characters with six asterisks between them; for example 13812345678 becomes 138******78.
     * Shorter, empty or null values are returned unchanged.
     */
    private String getPhoneString(String phone) {
        if (EmptyUtils.isNotEmpty(phone) && phone.length() >= 6) {
            int length = phone.length();
            phone = phone.substring(0, 3) + "******" + phone.substring(length - 2);
        }
        return phone;
    }

}
