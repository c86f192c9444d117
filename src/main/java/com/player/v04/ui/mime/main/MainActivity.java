/*
 * Main screen with four tabs, each a fragment in a ViewPager2 paired with a radio button and a
 * highlight image. Pages and buttons are linked both ways. Checking a button moves the pager and
 * the highlight, and swiping the pager checks the matching button and moves the highlight. Index i
 * means the same tab in mFragmentList, radiobuttons, the listener's switch and showBg, so all of
 * them must keep one order.
 */
package com.player.v04.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.player.v04.databinding.ActivityMainBinding;
import com.player.v04.entitys.MovieEntity;
import com.player.v04.ui.mime.main.fra.MyMainFragment;
import com.player.v04.ui.mime.main.fra.OneMainFragment;
import com.player.v04.ui.mime.main.fra.ThreeMainFragment;
import com.player.v04.ui.mime.main.fra.TwoMainFragment;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.baseUi.baseAdapter.MainPager2Adapter;
import com.yingmidayuan.csjyfc.R;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainPresenter> implements MainView {

    /**
     * Filled in initView in page order, so the pager's position indexes straight into it.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;

    /**
     * Shared by all four buttons, it reacts only when a button becomes checked, so the unchecking
     * of the previous button triggers nothing.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        showBg(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        showBg(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        showBg(2);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3);
                        showBg(3);
                        break;
                }
            }
        }
    };

    /**
     * Hides all four highlight images, then shows the one for index, so exactly one is visible for
     * 0 to 3; any other index leaves all of them hidden.
     */
    private void showBg(int index){
        binding.iv01.setVisibility(View.INVISIBLE);
        binding.iv02.setVisibility(View.INVISIBLE);
        binding.iv03.setVisibility(View.INVISIBLE);
        binding.iv04.setVisibility(View.INVISIBLE);
        switch (index){
            case 0:
                binding.iv01.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.iv02.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.iv03.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.iv04.setVisibility(View.VISIBLE);
                break;
        }
    }


    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter adapter = new MainPager2Adapter(this, mFragmentList);
        // A limit of 3 pages beside the current one keeps all four fragments alive, so switching
        // tabs does not recreate them.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(adapter);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Example: swiping to page 2 picks rbThree here, and showBg(2) below makes iv03
                // the only visible highlight.
                RadioButton button = radiobuttons.get(position);
                // Detaching the listener before setChecked stops the check from calling
                // setCurrentItem again while the pager is already on this page; the listener is
                // put back right after.
                button.setOnCheckedChangeListener(null);
                //设置了滑动之后再设置上选中状态
                button.setChecked(true);
                button.setOnCheckedChangeListener(onCheckedChangeListener);

                showBg(position);
            }
        });

        // Each button gets the same listener, whose switch on the view id maps rbOne to page 0
        // through rbMy to page 3.
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate only sets the layout; the fragments, adapter and listeners are built in
        // initView.
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void bindEvent() {

    }


    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void networkstateChange(boolean isOnline) {

    }

    @Override
    public void queryJsonSuccess(List<MovieEntity> list) {

    }
}
