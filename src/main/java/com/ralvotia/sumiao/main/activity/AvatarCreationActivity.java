/*
 * Shows the avatar styles stored in the bundled assets/data.json as a two-column grid and opens
 * AvatarDetailActivity for the tapped style. initView assigns rvAvatarExamples and its layout
 * manager, and initData then loads the list through initAvatarExamples. initData uses that view,
 * so initView must run first. An adapter is attached only when the parsed list is non-empty.
 * Tapping an item passes that style's id and logo as intent extras.
 */
package com.ralvotia.sumiao.main.activity;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvotia.sumiao.R;
import com.ralvotia.sumiao.comm.base.activity.BaseActivity;
import com.ralvotia.sumiao.comm.utils.StatusBarUtil;
import com.ralvotia.sumiao.databinding.ActivityAvatarCreationBinding;
import com.ralvotia.sumiao.main.adapter.AvatarStylesAdapter;
import com.ralvotia.sumiao.main.bean.AvatarStyle;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.util.List;

public class AvatarCreationActivity extends BaseActivity {
    // 要跳转的类：com.ralvotia.sumiao.main.activity.AvatarDetailActivity

    private ActivityAvatarCreationBinding binding;
    private RecyclerView rvAvatarExamples;
    private AvatarStylesAdapter adapter;
    private List<AvatarStyle> avatarStyles;

    @Override
    protected void initStatusBarHeight() {
        StatusBarUtil.setMyBarHeight(binding.myTopbar, this);
    }

    @Override
    protected void getBinding() {
        binding = (ActivityAvatarCreationBinding) dataBinding;
    }

    @Override
    public void initView() {
        rvAvatarExamples = binding.rvAvatarExamples;
        // 配置GridLayoutManager，每行2个项
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rvAvatarExamples.setLayoutManager(layoutManager);

    }

    @Override
    public void initData() {
        initAvatarExamples();
        // When the file cannot be read or parsed, or holds an empty array, no adapter is set and
        // the grid stays blank.
        if (avatarStyles != null && !avatarStyles.isEmpty()) {
            adapter = new AvatarStylesAdapter(avatarStyles);
            rvAvatarExamples.setAdapter(adapter);

            // 设置点击监听器
            adapter.setOnItemClickListener((adapter, view, position) -> {
                // 跳转到AvatarDetailActivity，并传递所需数据
                Intent intent = new Intent(AvatarCreationActivity.this, AvatarDetailActivity.class);
                // position indexes avatarStyles, the same list the adapter was built from, so the
                // item and its extras match.
                intent.putExtra("id", avatarStyles.get(position).getId());
                intent.putExtra("logo", avatarStyles.get(position).getLogo());
                startActivity(intent);
            });
        }
    }

    @Override
    public void initListener() {
    }

    /**
     * Any exception while reading or parsing is caught and printed, leaving avatarStyles null.
     */
    private void initAvatarExamples() {
        try {
            // 从assets目录读取JSON文件
            InputStream is = getAssets().open("data.json");
            // The buffer is sized from available() and filled by a single read call before the
            // stream is closed.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String json = new String(buffer, "UTF-8");

            // 添加调试信息
            System.out.println("AvatarCreationActivity: JSON数据长度: " + json.length());
            // Prints at most the first 200 characters, so a short file prints whole.
            System.out.println("AvatarCreationActivity: JSON内容: " + json.substring(0, Math.min(200, json.length())));

            // 解析JSON数据到对象列表
            Gson gson = new Gson();
            // The TypeToken keeps the generic element type, so Gson builds AvatarStyle objects
            // rather than maps. Parsing an empty file returns null.
            avatarStyles = gson.fromJson(json, new TypeToken<List<AvatarStyle>>() {
            }.getType());

            if (avatarStyles != null) {
                System.out.println("AvatarCreationActivity: 解析成功，数据条数: " + avatarStyles.size());
                // Logs at most the first three entries; a list of two logs both.
                for (int i = 0; i < Math.min(3, avatarStyles.size()); i++) {
                    AvatarStyle style = avatarStyles.get(i);
                    System.out.println("AvatarCreationActivity: 第" + (i + 1) + "项 - ID: " + style.getId() + ", Logo: " + style.getLogo());
                }
            } else {
                System.out.println("AvatarCreationActivity: 解析失败，avatarStyles为null");
            }
        } catch (Exception e) {
            // The failure is only printed; initData then sees a null list and skips the adapter.
            e.printStackTrace();
            System.out.println("AvatarCreationActivity: 数据加载异常: " + e.getMessage());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_avatar_creation;
    }
}
