/*
 * Builds the home screen from a tab row over a ViewPager of four preset child fragments, a banner,
 * and a horizontal list of free items. Tab clicks and swipes both go through changePage, which
 * records currentPage, moves the pager and recolours the tabs. The index_more button reads
 * currentPage to choose which page's category it opens. initFree wires the free list and loads it
 * once through fetchData, which appends every returned item to mList. InitAdConfig.isOpenFlag()
 * decides both the banner image and whether a tap on the banner opens AvatarCreationActivity.
 */
package com.ralvotia.sumiao.main.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.ralvotia.sumiao.R;
import com.ralvotia.sumiao.comm.base.fragment.BaseFragment;
import com.ralvotia.sumiao.comm.config.InitAdConfig;
import com.ralvotia.sumiao.comm.utils.ResponseUtils;
import com.ralvotia.sumiao.comm.utils.StatusBarUtil;
import com.ralvotia.sumiao.course.view.CourseActivity;
import com.ralvotia.sumiao.course.view.CourseDetailActivity;
import com.ralvotia.sumiao.databinding.FragmentHomeBinding;
import com.ralvotia.sumiao.main.activity.AvatarCreationActivity;
import com.ralvotia.sumiao.main.adapter.IndexAdapter;
import com.ralvotia.sumiao.main.fragment.item.ItemCourseFragment;
import com.ralvotia.sumiao.main.fragment.item.ItemVideoFragment;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.VideoExtBean;
import com.zsxf.framework.bean.req.ReqVideoExtBean;
import com.zsxf.framework.bean.resp.RespVideoExtBean;
import com.zsxf.framework.request.RequestGetVideo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HomeFragment extends BaseFragment {

    private FragmentHomeBinding binding;

    private final String TAG = "HomeFragment";
    /**
     * Holds the index of the pager page last selected, from 0 to 3. changePage keeps it in step,
     * and the more button reads it to look up that page's arguments.
     */
    private int currentPage = 0;

    private MyPagerAdapter adapter;
    /**
     * A fixed page list filled once in initView; MyPagerAdapter serves these same instances by
     * index.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initStatuBarHeight() {
        StatusBarUtil.setMyBarHeight(binding.myTopbar,getActivity());
    }

    @Override
    protected void initBinding() {
        binding = (FragmentHomeBinding) dataBinding;
    }

    @Override
    public void initListener() {
        // The tab views map to pager pages 0–3 in the order the pages are added in initView.
        binding.indexSm.setOnClickListener(view -> {
            changePage(0);
        });

        binding.indexSc.setOnClickListener(view -> {
            changePage(1);
        });

        binding.indexSx.setOnClickListener(view -> {
            changePage(2);
        });

        binding.indexShtx.setOnClickListener(view -> {
            changePage(3);
        });

        // "更多" opens the whole course list of the page shown (currentPage), by that page's category id.
        binding.getRoot().findViewById(R.id.index_more).setOnClickListener(view -> startActivity(new Intent(getActivity(), CourseActivity.class)
                .putExtra("categoryId", fragments.get(currentPage).getArguments().getString("categoryId"))));

        binding.banner.setOnClickListener(view -> {
            // Uses the same flag as initData. With the flag off the banner shows banner1, and a
            // tap on it does nothing.
            if (InitAdConfig.isOpenFlag()){
                startActivity(new Intent(getActivity(), AvatarCreationActivity.class));
            }
        });
    }

    @Override
    public void initData() {
        if (InitAdConfig.isOpenFlag()){
            binding.banner.setImageResource(R.mipmap.banner);
        }else {
            binding.banner.setImageResource(R.mipmap.banner1);
        }
    }

    @Override
    protected void initView() {
        // Pages 0–2 are course lists, each built from a category id and its own index, and page 3
        // is a video page. This order must match the tab cases in changePage.
        fragments.add(ItemCourseFragment.newInstance("2289",0));
        fragments.add(ItemCourseFragment.newInstance("2290",1));
        fragments.add(ItemCourseFragment.newInstance("2291",2));
        fragments.add(ItemVideoFragment.newInstance("2377"));

        adapter = new MyPagerAdapter(getChildFragmentManager());
        // The offscreen limit equals the page count, so the pager keeps all four pages alive
        // instead of rebuilding them on a swipe.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(adapter);

        // Swipes are routed into changePage so that the tab colours and currentPage follow the
        // page. Its setCurrentItem call targets the page already shown, and ViewPager returns from
        // that without firing another selection.
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                changePage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        initFree();
    }

    private IndexAdapter indexAdapter;
    private List<VideoExtBean> mList = new ArrayList<>();
    /**
     * Sets up the horizontal free list over mList and starts loading it. The click handler reads
     * mList by position, so mList and the adapter must stay in step.
     */
    private void initFree() {
        LinearLayoutManager manager = new LinearLayoutManager(requireActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        indexAdapter = new IndexAdapter(R.layout.item_index1,mList);
        binding.freeList.setLayoutManager(manager);
        binding.freeList.setAdapter(indexAdapter);

        indexAdapter.setOnItemClickListener((adapter, view, position) -> {
            VideoExtBean videoExtBean = mList.get(position);
            // Opens the detail screen with pos 0, type 1 and free set to true, passing the item's
            // video id, title and image link.
            Intent intent = new Intent(getContext(), CourseDetailActivity.class);
            intent.putExtra("videoId",videoExtBean.getVideoId());
            intent.putExtra("pos",0);
            intent.putExtra("title",videoExtBean.getTitle());
            intent.putExtra("type",1);
            intent.putExtra("free",true);
            intent.putExtra("img",videoExtBean.getSourceLink());
            startActivity(intent);
        });
        // This argument is sent as the request's video id, not as a category id.
        fetchData("175543");
    }


    /**
     * Serves the preset fragments by position. Titles are empty because the tab row is made of
     * separate views.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int pos) {
            return "";
        }
    }

    /**
     * All four tabs are reset to the idle colour before the chosen one is marked, so only one tab
     * is highlighted. currentPage is set first, so the more button always sees the latest
     * selection.
     */
    private void changePage(int position) {
        currentPage = position;
        binding.indexSc.setTextColor(Color.parseColor("#383234"));
        binding.indexSx.setTextColor(Color.parseColor("#383234"));
        binding.indexSm.setTextColor(Color.parseColor("#383234"));
        binding.indexShtx.setTextColor(Color.parseColor("#383234"));
        binding.viewPager.setCurrentItem(position);
        switch (position){
            case 0:
                binding.indexSm.setTextColor(Color.parseColor("#E86852"));
                break;
            case 1:
                binding.indexSc.setTextColor(Color.parseColor("#E86852"));
                break;
            case 2:
                binding.indexSx.setTextColor(Color.parseColor("#E86852"));
                break;
            case 3:
                binding.indexShtx.setTextColor(Color.parseColor("#E86852"));
            default:
                break;
        }
    }

    /**
     * Asks for page 1 with up to 100 extension items of the given video. Each call appends its
     * results to mList rather than replacing them.
     */
    public void fetchData(String videoId) {
        try {
            ReqVideoExtBean bean = new ReqVideoExtBean();
            bean.setVideoId(videoId);
            bean.setAppId("sumiao");
            bean.setPageSize("100");
            bean.setPageIndex("1");
            RequestGetVideo.geVideoExt(bean, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.e(TAG, "onError: " + e );
                }

                @Override
                public void onResponse(String s, int id) {
                    String info = ResponseBaseUtils.getRealResponse(s);
                    // Failed or empty replies are skipped, and errors only reach the log.
                    if (ResponseUtils.isSuccess(info)) {
                        Gson gson = new Gson();
                        RespVideoExtBean respVideoExtBean = gson.fromJson(info, RespVideoExtBean.class);

                        List<VideoExtBean> videoExtBeans = respVideoExtBean.getRows() != null ? respVideoExtBean.getRows() : new ArrayList<>();
                        if (videoExtBeans.size() > 0){
                            mList.addAll(videoExtBeans);
                            indexAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "setCourseVideoList: " + e );
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }
}
