/*
 * Builds a horizontal bar of equal-width tabs and keeps the selected tab in step with a ViewPager.
 * setTabItemViews must run first, since the other methods read its list. setUpWithViewPager then
 * wires tab clicks to pages and page changes back to updatePosition, which marks only the tab at
 * the current index as selected. Each TabItemView redraws its icon and title colour whenever its
 * selected state changes.
 */
package com.ralvotia.sumiao.comm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * Bottom navigation bar: one TabItemView per pager page, in page order. A tap on a tab moves the
 * pager, and a page change marks its tab as selected.
 */
public class BottomTabView extends LinearLayout {

    /**
     * Held as passed in; tab i pairs with page i.
     */
    private List<TabItemView> tabItemViews;

    public BottomTabView(Context context) {
        super(context);
    }

    public BottomTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces the tabs with the given ones, spread evenly across the bar. The first is selected.
     */
    public void setTabItemViews(List<TabItemView> tabItemViews) {
        this.tabItemViews = tabItemViews;
        removeAllViews();
        setOrientation(HORIZONTAL);
        for (TabItemView tab : tabItemViews) {
            // A width of 0 with weight 1 gives each tab an equal share: three tabs on a 1080 px
            // bar get 360 px each.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Marks tab 0; with an empty list, updatePosition's loop does nothing.
        updatePosition(0);
    }

    /**
     * Must follow setTabItemViews: tab i shows page i.
     */
    public void setUpWithViewPager(ViewPager viewPager) {
        for (int i = 0; i < tabItemViews.size(); i++) {
            final int position = i;
            // position is a final copy of i for the lambda, and passing false makes the page
            // switch instant instead of animated.
            tabItemViews.get(i).setOnClickListener(v -> viewPager.setCurrentItem(position, false));
        }
        // onPageSelected fires for swipes and for the setCurrentItem calls from the tab clicks
        // above, so both paths end in updatePosition.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updatePosition(position);
            }
        });
        // Syncs with the pager's current page now, because the listener only reports later
        // changes; a page index with no matching tab leaves no tab selected.
        updatePosition(viewPager.getCurrentItem());
    }

    private void updatePosition(int position) {
        for (int i = 0; i < tabItemViews.size(); i++) {
            tabItemViews.get(i).setSelected(i == position);
        }
    }

    /**
     * One tab: an icon over a title. Selected, it shows iconSelected and colorSelected; otherwise
     * iconDef and colorDef.
     */
    public static class TabItemView extends LinearLayout {

        private final ImageView imageView;
        private final TextView textView;
        private final int colorDef;
        private final int colorSelected;
        private final int iconDef;
        private final int iconSelected;

        public TabItemView(Context context, String title, @ColorRes int colorDef, @ColorRes int colorSelected,
                           @DrawableRes int iconDef, @DrawableRes int iconSelected) {
            super(context);
            this.colorDef = colorDef;
            this.colorSelected = colorSelected;
            this.iconDef = iconDef;
            this.iconSelected = iconSelected;
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);

            // 24 dp converted to pixels for the square icon, e.g. 72 px at density 3.
            int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
            imageView = new ImageView(context);
            addView(imageView, new LayoutParams(iconSize, iconSize));

            textView = new TextView(context);
            textView.setText(title);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            textView.setGravity(Gravity.CENTER);
            addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

            // Draws the unselected look at once, before any bar selects a tab.
            setSelected(false);
        }

        @Override
        public void setSelected(boolean selected) {
            // Calling super keeps the view's own selected state, which drawables and accessibility
            // read, changing along with the icon and colour.
            super.setSelected(selected);
            imageView.setImageResource(selected ? iconSelected : iconDef);
            textView.setTextColor(ContextCompat.getColor(getContext(), selected ? colorSelected : colorDef));
        }
    }
}
