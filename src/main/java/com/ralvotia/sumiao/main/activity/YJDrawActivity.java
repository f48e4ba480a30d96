/*
 * Runs a prompt-to-image drawing screen. The user types or picks an example prompt and chooses a
 * style from two horizontal rows, an image ratio, an artist, an optional reference image and three
 * toggle switches, and each choice is kept in this activity's fields. initData builds the style,
 * artist, size and example lists from asset JSON files and creates their adapters, and
 * initListener then attaches click handlers to those adapters, so initData has to run first. A
 * start tap goes through toCommonTask, which checks login, prompt length and the remaining quota
 * via BaseRequest.cheFunction. startTask then signs the parameters and opens LoadingActivity, and
 * onActivityResult either saves a login token or shows a picked image.
 */
package com.ralvotia.sumiao.main.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.ralvotia.sumiao.App;
import com.ralvotia.sumiao.R;
import com.ralvotia.sumiao.comm.base.BaseListener;
import com.ralvotia.sumiao.comm.base.BaseRequest;
import com.ralvotia.sumiao.comm.base.activity.BaseActivity;
import com.ralvotia.sumiao.comm.constants.ConfigKey;
import com.ralvotia.sumiao.comm.utils.BaseUtil;
import com.ralvotia.sumiao.comm.utils.ResponseUtils;
import com.ralvotia.sumiao.comm.utils.StatusBarUtil;
import com.ralvotia.sumiao.comm.utils.UploadHelper;
import com.ralvotia.sumiao.databinding.ActivityDrawYjBinding;
import com.ralvotia.sumiao.main.yijian.adapter.ArtAdapter;
import com.ralvotia.sumiao.main.yijian.adapter.ExampleAdapter;
import com.ralvotia.sumiao.main.yijian.adapter.SizeAdapter;
import com.ralvotia.sumiao.main.yijian.adapter.StyleAdapter;
import com.ralvotia.sumiao.main.yijian.bean.ArtBean;
import com.ralvotia.sumiao.main.yijian.bean.SimpleBean;
import com.ralvotia.sumiao.main.yijian.bean.SizeBean;
import com.ralvotia.sumiao.main.yijian.bean.StyleBean;
import com.ralvotia.sumiao.main.yijian.bean.TaskBean;
import com.ralvotia.sumiao.member.view.MemberActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.socialize.UMShareAPI;
import com.zsxf.framework.bean.UserFuctionBean;
import com.zsxf.framework.ui.LoginBaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

/**
 * Request parameters are held as fields. Click handlers overwrite them as the user makes choices,
 * and startTask reads them all at submit time.
 */
public class YJDrawActivity extends BaseActivity {
    private ActivityDrawYjBinding binding;
    /**
     * Tag used by every Log call in this activity.
     */
    private final String TAG = "ItemDrawFragment";
    /**
     * The same key is passed to cheFunction by toCommonTask and by checkUseNum, so both query one
     * usage quota.
     */
    private final String FUN_KEY = "sm-draw";
    // 关键词
    private String prompt = "一个战斗宇宙机器人，花香，地平线，黎明，摆动战斗的姿势，细节丰富";
    // 图片比例
    private String ratio = "1";
    // 风格预设
    private String style = "经典动漫";
    // 模型版本
    private String use_model_336 = "true";
    // 作品描述导引
    private double guidence_scale = 7.5;
    // 是否跳过最后一层
    private String is_last_layer_skip = "false";
    // 是否面部细节增强
    private String enable_face_enhance = "false";
    // 图生图地址
    private String init_image = "";

    // 图片相似度
    private String init_strength = "50";
    /**
     * When empty, startTask sends the prompt alone; otherwise it appends this artist value to the
     * prompt.
     */
    private String art = "";
    /**
     * Starts with a default, but initStyle replaces it with the engine of style index 1, and each
     * style tap replaces it again.
     */
    private String engine = "stable_diffusion";
    private String callback_url = "";
    /**
     * Sent unchanged as callback_type in every request.
     */
    private String callback_type = "end";
    /**
     * startTask recomputes this from the btnBsjc selection before sending it, so the initial value
     * is only a placeholder.
     */
    private String steps_mode = "0";
    // 是否手动编辑过关键词
    private boolean isEdit = false;
    // 是否是模型点击的文本
    private boolean isModel = true;
    // 结果页面参数
    private TaskBean taskBean;
    // 参数弹窗是否隐藏
    private boolean settingHidden = true;
    // 风格列表适配器
    private StyleAdapter styleAdapter;
    /**
     * Second adapter, over styleListTwo. Whenever one row gets a selection, the other row is set
     * to -1, so at most one style looks selected across both rows.
     */
    private StyleAdapter styleAdapterTwo;
    // 风格数据
    private List<StyleBean.StyleDetailsBean> styleList = new ArrayList<>();
    /**
     * Holds the second half of the styles in style.json. With 9 entries, styleList gets indexes
     * 0–3 and this list gets 4–8.
     */
    private List<StyleBean.StyleDetailsBean> styleListTwo = new ArrayList<>();
    // 艺术家列表
    private ArtAdapter artAdapter;
    private List<ArtBean.StableArtistsBean> artList = new ArrayList<>();

    // 图片比例列表
    private SizeAdapter sizeAdapter;
    // 图片尺寸 数据
    private List<SizeBean.ImageSizesBean> sizeList = new ArrayList<>();

    // 示例适配器
    private ExampleAdapter exampleAdapter;
    // 最终的数据列表
    private List<SimpleBean> finalSimpleBeanList = new ArrayList<>();
    /**
     * Holds the visible examples, at most two, taken from the shuffled finalSimpleBeanList.
     * exampleAdapter keeps this same list instance, so the list is cleared and refilled in place
     * rather than replaced.
     */
    private List<SimpleBean> simpleBeanList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_draw_yj;
    }

    @Override
    protected void getBinding() {
        // dataBinding comes from BaseActivity. The cast assumes it was inflated from the layout
        // that getLayoutId returns.
        binding = (ActivityDrawYjBinding) dataBinding;
    }

    @Override
    protected void initListener() {
        // 顶部返回
        binding.ivBack.setOnClickListener(v ->{
            supportFinishAfterTransition();
        });
        // 风格列表
        styleAdapter.setOnItemClickListener(
                (adapter, view, position) -> {
                    // Selects the tapped item and clears the other row. Style, engine and guidance
                    // are then copied from the tapped item.
                    styleAdapter.change(position);
                    styleAdapterTwo.change(-1);
                    StyleBean.StyleDetailsBean item = styleList.get(position);
                    style = item.getText();
                    engine = item.getEngine();
                    // Picking a style overwrites any guidance value set earlier with the ydl seek
                    // bar.
                    guidence_scale = item.getDefault_guide_scale();
                });
        // 风格 2
        styleAdapterTwo.setOnItemClickListener(
                (adapter, view, position) -> {
                    styleAdapterTwo.change(position);
                    styleAdapter.change(-1);
                    StyleBean.StyleDetailsBean item = styleListTwo.get(position);
                    style = item.getText();
                    engine = item.getEngine();
                    guidence_scale = item.getDefault_guide_scale();
                });
        // 尺寸列表
        sizeAdapter.setOnItemClickListener(
                (adapter, view, position) -> {
                    sizeAdapter.change(position);
                    // Stores the size item's value as a string. upload() compares it against "0"
                    // to "4" to choose the crop aspect.
                    ratio = String.valueOf(sizeList.get(position).getValue());
                });
        // 艺术家
        artAdapter.setOnItemClickListener(
                (adapter, view, position) -> {
                    artAdapter.change(position);
                    // The artist value is appended to the prompt only in startTask, not shown in
                    // the text box.
                    art = artList.get(position).getValue();
                });
        // 点击模板点击模板
        exampleAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the visible two-item list, not finalSimpleBeanList.
            SimpleBean simpleBean = simpleBeanList.get(position);
            String text ;
            // If the user typed the current text, the example text is appended with no separator:
            // prompt "cat" plus example "sunset" gives "catsunset". Otherwise the example replaces
            // the text.
            if (isEdit) {
                text = prompt + simpleBean.getText();
            } else {
                // isModel must be set before setText. The TextWatcher fires during setText and
                // reads it to keep isEdit false for this model-made change.
                isModel = true;
                text = simpleBean.getText();
            }
            // setText fires onTextChanged, which already assigns prompt. The next line assigns the
            // same value again.
            binding.content.setText(text);
            prompt = text;
        });
        // 高级生成
        binding.btnStart.setOnClickListener(v ->{
            toCommonTask();
        });
        // 极速生成
        binding.btnFast.setOnClickListener(v ->{
            // A non-VIP tap opens the member page with vip_page set and starts no task. A VIP tap
            // follows the same path as btnStart.
            if (!ResponseUtils.isVipUser()) {
                // 跳转会员升级页面
                Intent intent = new Intent(YJDrawActivity.this, MemberActivity.class);
                intent.putExtra("vip_page", true);
                startActivity(intent);
                return;
            }
            toCommonTask();
        });
        // 参数设置
        binding.btnSetting.setOnClickListener(v ->{
            // settingHidden true means the panel is hidden, so a tap shows it. Each tap flips the
            // two together.
            if (settingHidden) {
                settingHidden = false;
                binding.moreContainer.setVisibility(View.VISIBLE);
            } else {
                settingHidden = true;
                binding.moreContainer.setVisibility(View.GONE);
            }
        });
        // 图片相似取值
        binding.imageProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The bar progress is used directly as the percentage string. Its range comes from
                // the seek bar's max in the layout.
                init_strength = String.valueOf(progress);
                binding.imageProgressTxt.setText("图片相似度 " + init_strength+'%');
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // 作品描述引导力
        binding.ydlProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only whole numbers come from the bar: progress 7 becomes 7.0. A fractional
                // default such as 7.5 cannot be chosen again once the bar has moved.
                guidence_scale = Double.parseDouble(progress+".0");
                binding.ydlProgressTxt.setText("作品描引导力" + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // 指南
        binding.btnTip.setOnClickListener(v ->{
            BaseUtil.showTip(YJDrawActivity.this);
        });
        // 脸部歪曲
        binding.btnMbqh.setOnClickListener(v ->{
            // Flips the selected state. startTask reads it at submit time to set
            // enable_face_enhance.
            if (binding.btnMbqh.isSelected()) {
                binding.btnMbqh.setSelected(false);
            } else {
                binding.btnMbqh.setSelected(true);
            }
        });
        // 蒸馏切换
        binding.btnScqh.setOnClickListener(v ->{
            // Flips the selected state. startTask maps it to is_last_layer_skip.
            if (binding.btnScqh.isSelected()) {
                binding.btnScqh.setSelected(false);
            } else {
                binding.btnScqh.setSelected(true);
            }
        });
        // 步数加速
        binding.btnBsjc.setOnClickListener(v ->{
            // Besides flipping the state, this only changes the two label texts (3 and 2 when
            // selected, 2 and 1 when not). startTask maps the state to steps_mode "1" or "0".
            if (binding.btnBsjc.isSelected()) {
                binding.btnBsjc.setSelected(false);
                binding.ptNum.setText(String.valueOf(2));
                binding.vipNum.setText(String.valueOf(1));
            } else {
                binding.btnBsjc.setSelected(true);
                binding.ptNum.setText(String.valueOf(3));
                binding.vipNum.setText(String.valueOf(2));
            }
        });
        // 清楚输入内容
        binding.btnClear.setOnClickListener(v ->{
            // Clearing the text fires the TextWatcher with empty text, which sets prompt to "" and
            // isEdit to false.
            binding.content.setText("");
        });
        // 图片上传事件
        binding.uploadContainer.setOnClickListener(v -> {
            upload();
        });
        // 更新图片
        binding.btnUpdate.setOnClickListener(v -> {
            upload();
        });
        // 删除图片
        binding.btnDelete.setOnClickListener(v -> {
            // With init_image empty, startTask puts no init_image entry in the request.
            init_image = "";
            binding.uploadContainer.setVisibility(View.VISIBLE);
            binding.successContainer.setVisibility(View.GONE);
            binding.imageContainer.setVisibility(View.GONE);
        });
        // 更换模板
        binding.btnChange.setOnClickListener(v -> {
            // Reshuffles the full example list and copies its first two items into the visible
            // list in place. The adapter is then told to redraw.
            simpleBeanList.clear();
            Collections.shuffle(finalSimpleBeanList);
            for (int i = 0; i < finalSimpleBeanList.size(); i++) {
                if (i == 2) {
                    break;
                }
                simpleBeanList.add(finalSimpleBeanList.get(i));
            }
            if (exampleAdapter != null) {
                exampleAdapter.notifyDataSetChanged();
            }
        });
        // 关键词输入事件
        binding.content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // prompt follows every change. isEdit becomes true only for non-empty text not set
                // by an example tap. Example: an example tap sets isModel true, setText leaves
                // isEdit false and clears isModel, and the user's next keystroke sets isEdit true.
                prompt = charSequence.toString();
                if (!StringUtils.isEmpty(charSequence.toString())) {
                    isEdit = !isModel;
                } else {
                    isEdit = false;
                }
                // Cleared after each change, so only the single setText right after an example tap
                // counts as model text.
                isModel = false;
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
    @Override
    protected void initData() {
        // Each init method creates the adapter that initListener later dereferences. Each one
        // fills its list before building the adapter.
        initStyle();
        initArt();
        initImgSize();
        initSimple();
        // Registers the keyboard callback that switches the input between the one-line and
        // three-line layouts.
        initKeyBordListener();
    }
    @Override
    protected void initView() {
        // 键盘弹出时调整布局
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The input stays on one line until the keyboard appears; the keyboard listener then
        // allows up to three lines.
        binding.content.setSingleLine(true);
        KeyboardUtils.clickBlankArea2HideSoftInput();
        binding.btnMbqh.setSelected(false);
        binding.btnScqh.setSelected(false);
        binding.btnBsjc.setSelected(false);
        // init_strength is the string "50", so the bar starts at 50 and the label shows "图片相似度
        // 50%".
        binding.imageProgress.setProgress(Integer.parseInt(init_strength));
        binding.imageProgressTxt.setText("图片相似度 " + init_strength+'%');
        // The int cast truncates: a guidance of 7.5 puts the bar at 7, while the label prints the
        // double 7.5.
        binding.ydlProgress.setProgress((int) guidence_scale);
        binding.ydlProgressTxt.setText("作品描引导力 " + guidence_scale);
    }
    @Override
    protected void initStatusBarHeight() {
        StatusBarUtil.setMyBarHeight(binding.myTopbar, this);
    }

    // 初始化键盘监听
    private void initKeyBordListener() {
        // A height above zero means the keyboard is shown. Then the buttons hide, the input grows
        // to three lines, the clear and extra rows appear, and the cursor moves to the end of the
        // text.
        KeyboardUtils.registerSoftInputChangedListener(this, height -> {
            if (height > 0) {
                binding.btnContainer.setVisibility(View.GONE);
                binding.content.setSingleLine(false);
                binding.content.setMaxLines(3);
                binding.lgContainer.setVisibility(View.VISIBLE);
                binding.clearContainer.setVisibility(View.VISIBLE);
                binding.content.setSelection(binding.content.getText().toString().length());
            } else {
                binding.btnContainer.setVisibility(View.VISIBLE);
                binding.content.setSingleLine(true);
                binding.content.setMaxLines(1);
                binding.lgContainer.setVisibility(View.GONE);
                binding.clearContainer.setVisibility(View.GONE);
            }
        });
    }
    // 去常规任务的提交
    private void toCommonTask() {
        // A user who is not logged in is sent to the login screen with request code 2457 and the
        // extra name "resultKey". onActivityResult reads the token back using that same code and
        // key.
        if (!ResponseUtils.isLogin()) {
            Intent intent = new Intent(YJDrawActivity.this, LoginBaseActivity.class);
            intent.putExtra("myAppId", "sumiao");
            intent.putExtra("requestCode", 2457);
            intent.putExtra("resultKey", "resultKey");
            String channelNo = SPUtils.getInstance().getString("app_channel_no", "huawei");
            intent.putExtra("channelNo", channelNo);
            intent.putExtra("appVersion", "1.0.8");
            intent.putExtra("platform", "android");
            startActivityForResult(intent, 2457);
            return;
        }
        // startTask repeats this check and the length check. This first pass avoids a quota
        // request for input that would be rejected anyway.
        if (StringUtils.isEmpty(prompt)) {
            ToastUtils.showShort("请输入关键词");
            return;
        }
        // The limit uses BaseUtil.length, not String.length, so the count follows that method's
        // rules.
        if (BaseUtil.length(prompt) > 500) {
            ToastUtils.showShort("描述最大限制为500");
            return;
        }
        // 判斷有沒有卡片和用完了
        BaseRequest.cheFunction(FUN_KEY, new BaseListener<UserFuctionBean>() {
            @Override
            public void success(UserFuctionBean bean) {
                if (bean!= null) {
                    // Compares the boxed values with equals. For example, maxNum 10 and useNum 10
                    // is treated as used up.
                    if (!bean.getMaxNum().equals(bean.getUseNum())) {
                        startTask(bean.getId());
                        // Resets the upload area after the task has been handed off. startTask has
                        // already cleared init_image.
                        binding.uploadContainer.setVisibility(View.VISIBLE);
                        binding.successContainer.setVisibility(View.GONE);
                    } else {
                        Intent intent = new Intent(YJDrawActivity.this, MemberActivity.class);
                        startActivity(intent);
                    }
                }else{
                    Intent intent = new Intent(YJDrawActivity.this, MemberActivity.class);
                    startActivity(intent);
                }
            }
            @Override
            public void error(String message) {
                Intent intent = new Intent(YJDrawActivity.this, MemberActivity.class);
                startActivity(intent);
                Log.e(TAG, "error: " + message);
            }
        });
    }
    // 上传图片
    private void upload() {
        // The crop aspect follows the chosen ratio. Request code SELECT_PICTURE_RESULT_DRAW must
        // match the check in onActivityResult, or the picked image is ignored.
        switch (ratio) {
            case "0":
                // 4:3横图
                BaseUtil.selectImg(YJDrawActivity.this, 4, 3, BaseUtil.SELECT_PICTURE_RESULT_DRAW);
                break;
            case "1":
                //  3:4竖图
                BaseUtil.selectImg(YJDrawActivity.this, 3, 4, BaseUtil.SELECT_PICTURE_RESULT_DRAW);
                break;
            case "2":
                // 1:1正方形
                BaseUtil.selectImg(YJDrawActivity.this, 1, 1, BaseUtil.SELECT_PICTURE_RESULT_DRAW);
                break;
            case "3":
                // 16:9横图
                BaseUtil.selectImg(YJDrawActivity.this, 16, 9, BaseUtil.SELECT_PICTURE_RESULT_DRAW);
                break;
            case "4":
                // 9:16，竖图
                BaseUtil.selectImg(YJDrawActivity.this, 9, 16, BaseUtil.SELECT_PICTURE_RESULT_DRAW);
                break;
        }
    }

    // 同风格功能
    private void initSameStyle() {
        // Refills the form from a previous task in taskBean: prompt, artist, style and its row
        // selection, ratio, face flag and reference image. A null taskBean or null data leaves
        // everything unchanged.
        if (taskBean != null) {
            TaskBean.DataBean data = taskBean.getData();
            if (data == null) {
                Log.e(TAG, "initSameStyle: data is null");
                return;
            }
            String textPrompt = data.getTextPrompt();
            String artistic = "";
            if (!StringUtils.isEmpty(textPrompt)) {
                // Splits at the first full-width colon: the text before it becomes the prompt, and
                // everything after it becomes the artist. For example, "text：tail" gives prompt
                // "text" and artistic "tail".
                if (textPrompt.contains("：")) {
                    int i = textPrompt.indexOf("：");
                    artistic = textPrompt.substring(i + 1);
                    textPrompt = textPrompt.substring(0, i);
                }
                prompt = textPrompt;
                binding.content.setText(textPrompt);
            }
            engine = data.getEngine();
            guidence_scale = data.getGuidenceScale();
            String taskStyle = data.getStyle();
            if (!StringUtils.isEmpty(taskStyle)) {
                style = taskStyle;
                // Neither loop breaks. If a style text appears in both lists, the second loop runs
                // last and its selection wins. Both rows are scrolled to the same index so they
                // stay aligned.
                for (int i = 0; i < styleList.size(); i++) {
                    if (taskStyle.equals(styleList.get(i).getText())) {
                        if (styleAdapter != null) {
                            // 选择第一个风格
                            if (styleAdapterTwo != null) {
                                styleAdapterTwo.change(-1);
                            }
                            styleAdapter.change(i);
                            binding.styleList.scrollToPosition(i);
                            binding.styleTwo.scrollToPosition(i);
                        }
                    }
                }
                for (int i = 0; i < styleListTwo.size(); i++) {
                    if (taskStyle.equals(styleListTwo.get(i).getText())) {
                        if (styleAdapterTwo != null) {
                            if (styleAdapter != null) {
                                styleAdapter.change(-1);
                            }
                            styleAdapterTwo.change(i);
                            binding.styleList.scrollToPosition(i);
                            binding.styleTwo.scrollToPosition(i);
                        }
                    }
                }
            }
            // 艺术家
            if (!StringUtils.isEmpty(artistic)) {
                art = artistic;
            }
            // 图比
            Integer taskRatio = data.getRatioType();
            ratio = String.valueOf(taskRatio);
            for (int i = 0; i < sizeList.size(); i++) {
                if (sizeList.get(i).getValue().equals(taskRatio)) {
                    if (sizeAdapter != null) {
                        sizeAdapter.change(i);
                        binding.sizeList.scrollToPosition(i);
                    }
                }
            }
            // 脸部歪曲
            enable_face_enhance = data.isEnableFaceEnhance() + "";
            // 图生图地址
            String initImagePath = data.getInitImagePath();
            // A stored path starting with http is later sent by startTask as it is, without being
            // uploaded again.
            if (!StringUtils.isEmpty(initImagePath)) {
                init_image = initImagePath;
                Glide.with(App.getContext())
                        .load(initImagePath)
                        .into(binding.btnUpload);
                binding.uploadContainer.setVisibility(View.GONE);
                binding.successContainer.setVisibility(View.VISIBLE);
                binding.imageContainer.setVisibility(View.VISIBLE);
            }
        }
    }
    // 初始化示例列表
    private void initSimple() {
        // Loads every example from assets, then shows a random two of them.
        String json = ResourceUtils.readAssets2String("example.json");
        List<SimpleBean> simpleBeans = (new Gson()).fromJson(json,
                new TypeToken<List<SimpleBean>>(){}.getType());
        finalSimpleBeanList.addAll(simpleBeans);
        Collections.shuffle(finalSimpleBeanList);
        for (int i = 0; i < finalSimpleBeanList.size(); i++) {
            if (i == 2) {
                break;
            }
            simpleBeanList.add(finalSimpleBeanList.get(i));
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        exampleAdapter = new ExampleAdapter(R.layout.item_example,simpleBeanList);
        binding.exampleList.setLayoutManager(layoutManager);
        binding.exampleList.setAdapter(exampleAdapter);
        binding.exampleList.setFocusable(false);
        binding.exampleList.setNestedScrollingEnabled(false);
    }
    // 初始化风格
    private void initStyle() {
        // Splits the styles at count / 2, rounded down. With 9 styles, the first row gets 4 and
        // the second gets 5.
        String json = ResourceUtils.readAssets2String("style.json");
        StyleBean styleBean = (new Gson()).fromJson(json,StyleBean.class);
        if (styleBean != null) {
            List<StyleBean.StyleDetailsBean> styleDetails = styleBean.getStyleDetails();
            int count = styleBean.getStyleDetails().size();
            int middleIndex = count / 2;
            for (int i = 0; i < middleIndex; i++) {
                styleList.add(styleDetails.get(i));
            }
            for (int i = middleIndex; i < count; i++) {
                styleListTwo.add(styleDetails.get(i));
            }
        }
        // 第一个选中动漫风格
        int firstPosition = 1;
        if (styleList.size() > 1) {
            StyleBean.StyleDetailsBean styleDetailsBean = styleList.get(firstPosition);
            engine = styleDetailsBean.getEngine();
            guidence_scale = styleDetailsBean.getDefault_guide_scale();
            style = styleDetailsBean.getText();
        }
        // 第一列风格
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        styleAdapter = new StyleAdapter(R.layout.item_style1, styleList);
        binding.styleList.setLayoutManager(layoutManager);
        binding.styleList.setAdapter(styleAdapter);
        binding.styleList.setFocusable(false);
        // 关闭嵌套滑动
        binding.styleList.setNestedScrollingEnabled(false);
        // 风格 2
        LinearLayoutManager layoutManagerTwo = new LinearLayoutManager(this);
        layoutManagerTwo.setOrientation(LinearLayoutManager.HORIZONTAL);
        styleAdapterTwo = new StyleAdapter(R.layout.item_style1, styleListTwo);
        binding.styleTwo.setLayoutManager(layoutManagerTwo);
        binding.styleTwo.setAdapter(styleAdapterTwo);
        binding.styleTwo.setFocusable(false);
        binding.styleTwo.setNestedScrollingEnabled(false);
        // -1 clears the second row, so at the start only the first row can show a selected style.
        styleAdapterTwo.change(-1);

        // The two style rows scroll together. Each one mirrors its movement onto the other only
        // while it is being dragged or flung itself, which stops the two listeners from feeding
        // each other's scrollBy calls back and forth.
        binding.styleList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 判断当前的state处于非静止状态 主动滑动的时候执行让第二个列表滑动
                int scrollState = recyclerView.getScrollState();
                if (scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    binding.styleTwo.scrollBy(dx,dy);
                }
            }
        });
        binding.styleTwo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int scrollState = recyclerView.getScrollState();
                if (scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    binding.styleList.scrollBy(dx,dy);
                }
            }
        });
    }
    // 初始化艺术家
    private void initArt() {
        String json = ResourceUtils.readAssets2String("author.json");
        ArtBean artBean = (new Gson()).fromJson(json, ArtBean.class);
        if (artBean != null) {
            // If author.json parses to null, the artist list stays empty and the adapter is still
            // attached.
            artList.addAll(artBean.getStableArtists());
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        artAdapter = new ArtAdapter(R.layout.item_art, artList);
        binding.artList.setLayoutManager(layoutManager);
        binding.artList.setAdapter(artAdapter);
    }
    // 初始化图片尺寸
    private void initImgSize() {
        String json = ResourceUtils.readAssets2String("size.json");
        SizeBean sizeBean = (new Gson()).fromJson(json, SizeBean.class);
        if (sizeBean != null) {
            // If size.json parses to null, there are no ratio choices, and ratio keeps its default
            // "1".
            sizeList.addAll(sizeBean.getImageSizes());
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        sizeAdapter = new SizeAdapter(R.layout.item_size, sizeList);
        binding.sizeList.setLayoutManager(layoutManager);
        binding.sizeList.setAdapter(sizeAdapter);
        binding.sizeList.setFocusable(false);
        binding.sizeList.setNestedScrollingEnabled(false);
    }
    // 开始任务
    private void startTask(Long funId) {
        try {
            // The timestamp is in seconds, not milliseconds, and is part of the signed parameters.
            Long timestamp = System.currentTimeMillis()/1000;
            Map<String, String> params = new HashMap<>();
            params.put("apikey", ConfigKey.apikey);
            params.put("timestamp", timestamp + "");
            // A local path is uploaded first through UploadHelper, and the returned file name is
            // sent. If that name is empty, init_image is left out. A path starting with http is
            // sent unchanged.
            if (!StringUtils.isEmpty(init_image)) {
                // 说明已经选择了图片
                if (!init_image.startsWith("http")) {
                    String fileName = UploadHelper.uploadFile(init_image);
                    if (!StringUtils.isEmpty(fileName)) {
                        params.put("init_image",fileName);
                    }
                }else {
                    params.put("init_image",init_image);
                }
            }
            // 脸部歪曲
            if (binding.btnMbqh.isSelected()) {
                enable_face_enhance = "true";
            } else {
                enable_face_enhance = "false";
            }
            // 蒸馏切换
            if (binding.btnScqh.isSelected()) {
                is_last_layer_skip = "true";
            } else {
                is_last_layer_skip = "false";
            }
            // 步数加速
            if (binding.btnBsjc.isSelected()) {
                steps_mode = "1";
            } else {
                steps_mode = "0";
            }
            // 提示词
            if (StringUtils.isEmpty(prompt)) {
                ToastUtils.showShort("请输入关键词");
                return;
            }
            if (BaseUtil.length(prompt) > 500) {
                ToastUtils.showShort("描述最大限制为500");
                return;
            }
            if (!StringUtils.isEmpty(style)) {
                params.put("style",style);
            }
            // 艺术家
            if (StringUtils.isEmpty(art)) {
                params.put("prompt",prompt);
            }else {
                params.put("prompt", prompt + "：by" + art);
            }
            params.put("ratio",ratio);
            params.put("guidence_scale", String.valueOf(guidence_scale));
            params.put("engine",engine);
            // callback_url 不用传也不接收回调信息
            params.put("callback_type", callback_type);
            // 脸部歪曲
            params.put("enable_face_enhance", enable_face_enhance);
            // 蒸馏切换
            params.put("is_last_layer_skip", is_last_layer_skip);
            // 步数加速
            params.put("steps_mode", steps_mode);
            // 图片相似度
            params.put("init_strength", init_strength);
            // 先拼接apisecret
            Map<String, String> params_sign = new HashMap<>();
            params_sign.put("apisecret", ConfigKey.apisecret);
            params_sign.putAll(params);
            // 返回排序值 生成签名sign
            SortedMap<String, String> sortParam = BaseUtil.getSortMap(params_sign);
            String sign = BaseUtil.getSign(sortParam);
            // 跳转加载页面，格式为json
            Intent intent = new Intent(YJDrawActivity.this,LoadingActivity.class);
            intent.putExtra("sign", sign);
            intent.putExtra("style", style);
            intent.putExtra("params", (new Gson()).toJson(params));
            intent.putExtra("fun_id", funId);
            intent.putExtra("uuid", "1111");
            intent.putExtra("type", "draw");
            startActivity(intent);
            //清理图片
            init_image = "";
            binding.imageContainer.setVisibility(View.GONE);
        } catch (Exception e) {
            Log.e(TAG, "getSignTask: " + e);
        }
    }
    // 查询卡片情况
    private void checkUseNum() {
        BaseRequest.cheFunction(FUN_KEY, new BaseListener<UserFuctionBean>() {
            @Override
            public void success(UserFuctionBean bean) {
                // The remaining count is max minus used: 10 and 3 shows 7. Equal counts or a null
                // bean show 0.
                if (bean!= null && !bean.getMaxNum().equals(bean.getUseNum())) {
                    long cardNum = (bean.getMaxNum() - bean.getUseNum());
                    binding.cardNum.setText(String.valueOf(cardNum));
                }else {
                    binding.cardNum.setText(String.valueOf(0));
                }
            }
            @Override
            public void error(String message) {
                // On error the label keeps whatever count it showed before.
                Log.e(TAG, "error: " + message);
            }
        });
    }

    /**
     * Stores the picked path in init_image and swaps the upload prompt for a preview. An empty
     * path changes nothing.
     */
    private void show(String path) {
        if (!StringUtils.isEmpty(path)) {
            init_image = path;
            if (!StringUtils.isEmpty(path)) {
                binding.imageContainer.setVisibility(View.VISIBLE);
            }
            Glide.with(App.getContext())
                    .load(path)
                    .into(binding.btnUpload);
            binding.uploadContainer.setVisibility(View.GONE);
            binding.successContainer.setVisibility(View.VISIBLE);
        }
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the remaining count each time the screen returns, for example after the member
        // or loading page.
        checkUseNum();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the share library before this activity handles its own request
        // codes.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // The login screen returns the token under the extra name "resultKey". It is saved only
        // when non-empty, and any failure reading it is printed and ignored.
        if (requestCode == 2457) {
            if (data != null) {
                try {
                    String token = data.getStringExtra("resultKey");
                    if (!StringUtils.isEmpty(token)) {
                        ResponseUtils.setUserToken(token);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Only a successful pick with code SELECT_PICTURE_RESULT_DRAW sets the image. Cancel is
        // just logged.
        if (resultCode == RESULT_OK) {
            if (requestCode == BaseUtil.SELECT_PICTURE_RESULT_DRAW) {
                // PictureSelector returns the picked media, and BaseUtil.analyticalSelectResults
                // turns it into the path passed to show().
                ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                String path = BaseUtil.analyticalSelectResults(this,selectList);
                show(path);
            }
        } else if (resultCode == RESULT_CANCELED) {
            Log.i(TAG, "onActivityResult PictureSelector Cancel");
        }
    }
}
