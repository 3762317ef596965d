/*
 * Settings screen with one toggle for the personal-recommendation flag kept by MoreUiUtil.
 * initData draws the switch image from the stored flag. Each tap flips the flag and redraws it,
 * using aakai for on and aaguan for off.
 */
package flc.ast.activity;

import android.view.View;

import com.stark.more.MoreUiUtil;

import flc.ast.databinding.ActivitySetBinding;

import gzsd.mtys.sdcv.R;

import stark.common.basic.event.EventStatProxy;

public class SetActivity extends BaseAc<ActivitySetBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_set;
    }

    @Override
    public void initData() {
        mDataBinding.switchImage.setOnClickListener(this);
        if (MoreUiUtil.isPersonalRecommendOpened()) {
            mDataBinding.switchImage.setBackgroundResource(R.drawable.aakai);
        } else {
            mDataBinding.switchImage.setBackgroundResource(R.drawable.aaguan);
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.statLayout);
        // A tap on switchLayout closes the screen. The toggle's own listener is set on switchImage
        // in initData.
        mDataBinding.switchLayout.setOnClickListener(view -> finish());
    }

    @Override
    public void onClickCallback(View view) {
        // The old value is read first, so the check below on !isPersonalRecommendOpened tests the
        // value just stored. For example, false is stored as true, and the switch shows aakai.
        boolean isPersonalRecommendOpened = MoreUiUtil.isPersonalRecommendOpened();
        MoreUiUtil.setPersonalRecommendOpened(!isPersonalRecommendOpened);
        if (!isPersonalRecommendOpened) {
            mDataBinding.switchImage.setBackgroundResource(R.drawable.aakai);
        } else {
            mDataBinding.switchImage.setBackgroundResource(R.drawable.aaguan);
        }
    }
}
