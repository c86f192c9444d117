/*
 * Builds the binding in onCreateView and runs setup only after the view exists. onCreateView
 * inflates onSetLayoutId() without attaching it and hands the root to BaseActivity.bind, which
 * finds VB from the generic superclass of the fragment's subclass. onViewCreated then calls
 * initView and bindEvent, so both can use binding and mContext.
 */
package com.brarefen.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brarefen.common.config.ToastUtil;

/**
 * Fragment base: inflates onSetLayoutId() into the binding VB, then calls initView and bindEvent.
 */
public abstract class BaseFragment<VB, P extends IBasePresenter> extends Fragment {

    protected VB binding;
    protected P presenter;
    protected FragmentActivity mContext;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requireActivity throws if the fragment is not attached; caching the activity here gives
        // subclasses a non-null mContext from this point on.
        mContext = requireActivity();
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View root = inflater.inflate(onSetLayoutId(), container, false);
        binding = BaseActivity.bind(getClass(), root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        bindEvent();
    }

    public abstract int onSetLayoutId();

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);

    public FragmentActivity getLifecycleActivity() {
        return mContext;
    }

    protected void skipAct(Class<?> clz) {
        startActivity(new Intent(mContext, clz));
    }

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    public void hideLoadingDialog() {
        // the framework shows no loading dialog of its own, so there is nothing to hide
    }

    public void showToast(String msg) {
        ToastUtil.show(msg);
    }
}
