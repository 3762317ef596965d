/*
 * Hosts three fragments in one container and switches between them by showing one and hiding the
 * rest, so each fragment is created only once and keeps its state across tab changes. initView
 * adds all three hidden and then shows the first. Clicks on the two top links start the favourites
 * and settings screens instead.
 */
package flc.ast;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.activity.BaseAc;
import flc.ast.activity.LikeWallpaperActivity;
import flc.ast.activity.SetActivity;
import flc.ast.databinding.ActivityMainBinding;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.ToolsFragment;
import flc.ast.fragment.WallpaperFragment;
import gzsd.mtys.sdcv.R;

/**
 * Main screen: three tabs (home, wallpapers, tools) and the ways to the favourites and settings.
 */
public class MainActivity extends BaseAc<ActivityMainBinding> {

    /**
     * Each index here must match the same index in tabs, because showTab walks this array and
     * marks tabs[i] by that index.
     */
    private final Fragment[] fragments = {new HomeFragment(), new WallpaperFragment(), new ToolsFragment()};
    private TextView[] tabs;

    @Override
    public int onCreate() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        tabs = new TextView[]{mDataBinding.tvHome, mDataBinding.tvWallpaper, mDataBinding.tvTools};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        mDataBinding.tvLike.setOnClickListener(this);
        mDataBinding.tvSet.setOnClickListener(this);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(R.id.flContainer, fragment).hide(fragment);
        }
        // commitNow adds the fragments at once, so they are already in the manager before showTab
        // queues its show and hide calls.
        transaction.commitNow();
        showTab(0);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvLike) {
            startActivity(LikeWallpaperActivity.class);
        } else if (view.getId() == R.id.tvSet) {
            startActivity(SetActivity.class);
        }
        // This runs for every click, but tvLike and tvSet are not in tabs, so clicking them
        // changes no tab.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == view) showTab(i);
        }
    }

    /**
     * For example, showTab(1) selects tvWallpaper, shows the WallpaperFragment and hides the other
     * two fragments.
     */
    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            tabs[i].setSelected(i == index);
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commit();
    }
}
