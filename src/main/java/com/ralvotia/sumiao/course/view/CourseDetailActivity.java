/*
 * Plays a course's episodes. initData reads the launching extras, loads the header image and asks
 * the presenter for the episodes; setData then fills the two-column episode grid and hides the
 * skeleton. updateVideo is the single path to playback, reached from the play button, a grid tap
 * or the view contract. It asks the presenter whether playback is allowed, then marks the episode,
 * saves a watch record, refreshes the header and like state, and starts the player from either a
 * resolved bilibili URL or the episode link. The player is paused in onPause and released in
 * onDestroy.
 */
package com.ralvotia.sumiao.course.view;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.ralvotia.sumiao.App;
import com.ralvotia.sumiao.R;
import com.ralvotia.sumiao.comm.base.activity.BaseActivity;
import com.ralvotia.sumiao.comm.utils.BiliUtil;
import com.ralvotia.sumiao.comm.utils.DBUtil;
import com.ralvotia.sumiao.comm.utils.StatusBarUtil;
import com.ralvotia.sumiao.course.adapter.CourseDetailAdapter;
import com.ralvotia.sumiao.course.contract.CourseDetailActivityContract;
import com.ralvotia.sumiao.course.presenter.CourseDetailActivityPresenter;
import com.ralvotia.sumiao.databinding.ActivityCourseDetailBinding;
import com.dueeeke.videocontroller.StandardVideoController;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.zsxf.framework.bean.VideoExtBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseDetailActivity extends BaseActivity implements CourseDetailActivityContract.View{

    private ActivityCourseDetailBinding binding;
    private StandardVideoController controller;
    /**
     * Index of the selected episode: it starts from the pos extra and moves with each successful
     * updateVideo, and both the play button and the like toggle use it.
     */
    private int current = 0;
    private CourseDetailActivityContract.Presenter presenter = new CourseDetailActivityPresenter(this);
    /**
     * Maps each episode id to its source link, filled on every setData call.
     */
    private Map<String, String> links = new HashMap<>();
    /**
     * Starts out as the adapter's own list; setData later points it at the presenter's list.
     */
    private List<VideoExtBean> mList = new ArrayList<>();
    private SkeletonScreen skeletonScreen;
    private CourseDetailAdapter courseDetailAdapter;
    private String categoryImg = "";
    /**
     * Key for like records: the video id from the intent, not an episode id.
     */
    private String videoId = "";

    @Override
    protected void initStatusBarHeight() {
        StatusBarUtil.setMyBarHeight(binding.myTopbar, this);
    }

    @Override
    protected void getBinding() {
        binding = (ActivityCourseDetailBinding) dataBinding;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_detail;
    }

    @Override
    public void initView() {
        binding.title.setText(getIntent().getStringExtra("title"));
        skeletonScreen = Skeleton.bind(binding.rootView)
                .load(R.layout.skeleton_view)
                .duration(1000)
                .color(R.color.shimmer_color)
                .angle(0)
                .show();
        // Bound here because isFree reads this activity's intent.
        presenter.bindActivity(this);
        controller = new StandardVideoController(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        courseDetailAdapter = new CourseDetailAdapter(this,mList);
        binding.courseDetailView.setLayoutManager(gridLayoutManager);
        binding.courseDetailView.setAdapter(courseDetailAdapter);
        binding.courseDetailView.setFocusable(false);
        binding.courseDetailView.setNestedScrollingEnabled(false);
    }

    @Override
    public void initListener() {
        // Plays current, which before any tap is the pos extra.
        binding.icPlayBtn.setOnClickListener(view -> updateVideo(current));
        binding.ivBack.setOnClickListener(view -> supportFinishAfterTransition());
        courseDetailAdapter.setOnItemClickListener(this::updateVideo);
        binding.btnImg.setOnClickListener(view -> changeSelect(0));
        binding.btnCourse.setOnClickListener(view -> changeSelect(1));
        // Toggles the like. If a "liked" record for videoId exists it is deleted, otherwise one is
        // saved from the episode at current, once the episodes hold it. Like state is kept per
        // videoId, not per episode.
        binding.likedContainer.setOnClickListener(view -> {
            if (DBUtil.isExist(videoId,DBUtil.LIKED)){
                binding.zanImg.setImageResource(R.mipmap.zan_n);
                binding.zanTitle.setText("点赞");
                DBUtil.del(videoId,DBUtil.LIKED);
            }else if (current < mList.size()) {
                binding.zanImg.setImageResource(R.mipmap.zan_s);
                binding.zanTitle.setText("已点赞");
                presenter.saveRecord(mList.get(current),DBUtil.LIKED,videoId,categoryImg,getIntent().getIntExtra("type",0));
            }
        });
    }

    @Override
    public void initData() {
        videoId = getIntent().getStringExtra("videoId");
        // The img extra also serves as categoryImg, which saveRecord stores with each record.
        categoryImg = getIntent().getStringExtra("img");
        if (!StringUtils.isEmpty(categoryImg)){
            Glide.with(this).load(categoryImg).into(binding.img);
        }
        current = getIntent().getIntExtra("pos",0);
        presenter.fetchData(videoId,current);
    }

    @Override
    public void setData(List<VideoExtBean> list) {
        // From here on, the activity's mList is the presenter's list while the adapter keeps its
        // own list, refilled with the same items; an empty list never arrives here.
        mList = list;
        courseDetailAdapter.updateData(mList);
        skeletonScreen.hide();
        for (VideoExtBean v : list){
            links.put(v.getId(),v.getSourceLink());
        }
    }

    /**
     * Resets both tabs to their default colours, then marks the tab in the accent colour. 0 shows
     * the image panel and 1 the episode list. Any other value leaves both tabs unmarked and
     * visibility unchanged.
     */
    private void changeSelect(int tab){
        binding.imgTitle.setTextColor(Color.parseColor("#192027"));
        binding.imgLine.setBackgroundColor(Color.parseColor("#F3FAFE"));
        binding.courseLine.setBackgroundColor(Color.parseColor("#F3FAFE"));
        binding.courseTilte.setTextColor(Color.parseColor("#192027"));
        switch (tab){
            case 0:
                binding.listContainer.setVisibility(View.GONE);
                binding.imgContainer.setVisibility(View.VISIBLE);
                binding.imgTitle.setTextColor(Color.parseColor("#E65033"));
                binding.imgLine.setBackgroundColor(Color.parseColor("#E65033"));
                break;
            case 1:
                binding.listContainer.setVisibility(View.VISIBLE);
                binding.imgContainer.setVisibility(View.GONE);
                binding.courseLine.setBackgroundColor(Color.parseColor("#E65033"));
                binding.courseTilte.setTextColor(Color.parseColor("#E65033"));
                break;
        }
    }

    @Override
    public void updateVideo(int pos){
        if (presenter.isFree(pos)){
            // With 3 episodes, pos 3 gives 2 < 3 and returns; so does any pos while mList is still
            // empty, and nothing on screen changes.
            if (pos < 0 || mList == null || mList.size() - 1 < pos){
                return;
            }
            VideoExtBean item = mList.get(pos);
            // updateStatus does not redraw; a grid tap redraws after this returns, while the play
            // button path shows the highlight only on the next bind.
            courseDetailAdapter.updateStatus(pos);
            current = pos;
            binding.courseDetailView.scrollToPosition(pos);
            presenter.saveRecord(item,DBUtil.STU,videoId,categoryImg,getIntent().getIntExtra("type",0));
            Glide.with(App.getContext()).
                    load(item.getCoverImage()).
                    into(binding.currVideoImg);
            // Shown 1-based, so pos 0 of 5 episodes reads （1/5）.
            binding.lookNum.setText("（"+(pos + 1)+"/"+mList.size()+"）");
            binding.title.setText(item.getTitle());
            binding.currVideoImg.setVisibility(View.GONE);
            binding.videoDetailContainer.setVisibility(View.GONE);
            binding.icPlayBtn.setVisibility(View.GONE);
            // Refreshes the like button for this video each time an episode starts.
            if (DBUtil.isExist(videoId,DBUtil.LIKED)){
                binding.zanTitle.setText("已收藏");
                binding.zanImg.setImageResource(R.mipmap.zan_s);
            }else {
                binding.zanTitle.setText("收藏");
                binding.zanImg.setImageResource(R.mipmap.zan_n);
            }
            controller.addDefaultControlComponent(item.getTitle(),false);
            binding.dkPlayer.setVideoController(controller);
            // Released before the new URL is set, which ends whatever was playing.
            binding.dkPlayer.release();
            // Episodes whose author is bilibili first need their URL resolved from their id and
            // source link; all others play their link directly.
            if ("bilibili".equals(item.getAuthor())){
                BiliUtil.getUrl(item.getId(), item.getSourceLink(), new BiliUtil.BiliListener() {
                    @Override
                    public void success(String url) {
                        // Player and toast calls are wrapped in runOnUiThread so they run on the
                        // UI thread, whichever thread calls back.
                        runOnUiThread(() -> {
                            binding.dkPlayer.setUrl(url);
                            binding.dkPlayer.start();
                        });
                    }
                    @Override
                    public void error(String msg) {
                        runOnUiThread(() -> Toast.makeText(CourseDetailActivity.this, "网络异常", Toast.LENGTH_SHORT).show());
                    }
                });
            }else {
                runOnUiThread(() -> {
                    binding.dkPlayer.setUrl(item.getLink());
                    binding.dkPlayer.start();
                });
            }
        }else {
            // A refused play moves the highlight back to the first row; after a grid tap, the
            // adapter's redraw shows it.
            courseDetailAdapter.updateStatus(0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback whenever the screen leaves the foreground.
        binding.dkPlayer.pause();
    }

    @Override
    public void onBackPressed() {
        // While the player is full screen, back is swallowed and the activity stays open.
        if (binding.dkPlayer != null && binding.dkPlayer.isFullScreen()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding.dkPlayer != null){
            binding.dkPlayer.release();
        }
    }

}
