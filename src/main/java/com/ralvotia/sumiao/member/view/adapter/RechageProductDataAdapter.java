/*
 * Binds recharge products into card views for a RecyclerView, showing the struck-through original
 * price, the sale price, the discount and the name. The adapter keeps its own selected index. A
 * tap stores the holder's position, reports it to the listener set through setOnItemClickListener,
 * then redraws every card so that only the selected one gets the selected circle and dark discount
 * text. The list is held by reference, so updateData clears and refills the same list object the
 * caller passed in.
 */
package com.ralvotia.sumiao.member.view.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvotia.sumiao.R;
import com.zsxf.framework.bean.RechageBean;

import java.util.List;

public class RechageProductDataAdapter extends RecyclerView.Adapter<RechageProductDataAdapter.RecyclerViewHolder> {

    /**
     * The same list object the caller passed; updateData changes it in place.
     */
    private List<RechageBean> mList;
    private String type;
    private Activity mActivity;

    public RechageProductDataAdapter(Activity activity, List<RechageBean> list) {
        Log.d("TAG--", list.size() + "");
        this.mActivity = activity;
        this.mList = list;
    }



    /**
     * 点击事件接口
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * 条目点击回调
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Starts at 0, so the first card is drawn as selected before any tap.
     */
    private int currentPosition = 0;

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.d("TAG--", "onCreateViewHolder");
        View view = LayoutInflater.from(mActivity).inflate(R.layout.rechage_item, parent, false);
        RecyclerViewHolder holder = new RecyclerViewHolder(view);
        holder.itemContainer.setOnClickListener(v -> {
            // getAdapterPosition is read at click time and can be -1 when the holder has no
            // position; that value is passed to the listener unchanged.
            currentPosition = holder.getAdapterPosition();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(currentPosition);
            }
            // A full refresh, so the previously selected card is redrawn as unselected.
            notifyDataSetChanged();
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        // Keeps holders out of the recycle pool, so a bound card view is not reused for another
        // position.
        holder.setIsRecyclable(false);
        Log.d("TAG---", String.valueOf(position));
        // Any failure while binding, such as a null bean, is printed and leaves the card partly
        // filled.
        try {
            double price = mList.get(position).getPrice();
            double salePrice = mList.get(position).getSalePrice();

            //设置原价（划线）
            holder.priceView.setText(price + "");
            holder.priceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            // The discount is plain double subtraction; for example, 30.0 and 20.0 give "立减10.0".
            holder.reduce_price.setText("立减"+(price-salePrice));

            //设置售价
            holder.salePriceView.setText(salePrice + "");

            //设置名称
            holder.title.setText(mList.get(position).getName() + "");

            //选择效果
            if (currentPosition == position) {
                // Both branches set the same card background; only the circle drawable and the
                // discount text colour mark the selection.
                holder.itemContainer.setBackgroundResource(R.drawable.rechange_bg);
                holder.op_recomment.setBackground(mActivity.getResources().getDrawable(R.drawable.background_rechage_circle_selected));
                holder.reduce_price.setTextColor(Color.parseColor("#16193E"));
            } else {
                holder.itemContainer.setBackgroundResource(R.drawable.rechange_bg);
                holder.op_recomment.setBackground(mActivity.getResources().getDrawable(R.drawable.background_rechage_circle_unselected));
                holder.reduce_price.setTextColor(Color.parseColor("#B2B2B4"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * 数据刷新
     *
     * @param data
     */
    public void updateData(List<RechageBean> data) {
        // Replaces the contents in place and redraws all cards; the selected index is left as it
        // was.
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private TextView priceView;
        private TextView reduce_price;
        private TextView salePriceView;
        private TextView title;
        private LinearLayout itemContainer;
        private RelativeLayout op_recomment;

        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            priceView = itemView.findViewById(R.id.rechage_item_price);
            reduce_price = itemView.findViewById(R.id.reduce_price);
            title = itemView.findViewById(R.id.title);
            op_recomment = itemView.findViewById(R.id.op_recomment);
            salePriceView = itemView.findViewById(R.id.rechage_item_sale_price);
            itemContainer = itemView.findViewById(R.id.rechage_item_container);
        }
    }
}
