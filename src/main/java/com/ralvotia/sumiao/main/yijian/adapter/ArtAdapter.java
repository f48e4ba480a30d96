/*
 * Binds artist choices for single selection. Each row shows an image picked from the item's string
 * id, plus a selection marker that is visible only on the row whose adapter position equals
 * current. change moves the selection and redraws every row, which hides the old marker and shows
 * the new one.
 */
package com.ralvotia.sumiao.main.yijian.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvotia.sumiao.R;
import com.ralvotia.sumiao.main.yijian.bean.ArtBean;

import java.util.List;

/**
 * 选择艺术家adapter
 *
 */
public class ArtAdapter extends BaseQuickAdapter<ArtBean.StableArtistsBean, BaseViewHolder> {

    /**
     * Selected row position, not an item id; starting at 0 marks the first row before any change
     * call.
     */
    private int current = 0;

    public ArtAdapter(int layoutResId, List<ArtBean.StableArtistsBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, ArtBean.StableArtistsBean item) {
        ImageView img = helper.getView(R.id.img);
        // 根据位置判断是否选中
        if(helper.getAdapterPosition() == current){
            helper.getView(R.id.select).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.select).setVisibility(View.GONE);
        }
        // Ids "0" to "9" are mapped, with "0" using the style_0 drawable. Any other id leaves
        // whatever image the recycled view last held.
        switch (item.getId()){
            case  "0":
                img.setImageResource(R.drawable.style_0);
                break;
            case "1":
                img.setImageResource(R.drawable.artist1);
                break;
            case "2":
                img.setImageResource(R.drawable.artist2);
                break;
            case  "3":
                img.setImageResource(R.drawable.artist3);
                break;
            case  "4":
                img.setImageResource(R.drawable.artist4);
                break;
            case  "5":
                img.setImageResource(R.drawable.artist5);
                break;
            case  "6":
                img.setImageResource(R.drawable.artist6);
                break;
            case  "7":
                img.setImageResource(R.drawable.artist7);
                break;
            case  "8":
                img.setImageResource(R.drawable.artist8);
                break;
            case  "9":
                img.setImageResource(R.drawable.artist9);
                break;
        }
    }

    /**
     * Redraws every row, not only the two that changed; a position outside the list simply leaves
     * no row marked.
     */
    public void change(int position) {
        this.current = position;
        notifyDataSetChanged();
    }
}
