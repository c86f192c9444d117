package com.brarefen.common.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.common.config.ToastUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Screen base: VB is the layout's binding class (its static bind(View) makes it), P the presenter.
 */
public abstract class BaseActivity<VB, P extends IBasePresenter> extends AppCompatActivity {

    protected VB binding;
    protected P presenter;
    protected AppCompatActivity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext is set only once onCreate runs, so it is null before that.
        mContext = this;
    }

    /**
     * Inflates the layout into the binding, sets it as content, then calls initView and bindEvent.
     */
    protected void setDataBindingLayout(int layoutId) {
        // Inflated without a parent, so layout_* attributes on the root view are dropped.
        View root = getLayoutInflater().inflate(layoutId, null);
        // The binding is set before initView and bindEvent run, so both can use it.
        binding = bind(getClass(), root);
        setContentView(root);
        initView();
        bindEvent();
    }

    /**
     * Calls the static bind(View) of the first type argument given along the superclasses of cls.
     */
    @SuppressWarnings("unchecked")
    static <VB> VB bind(Class<?> cls, View root) {
        // Walks upward until a superclass is declared with a concrete first type argument; class
        // Main extends BaseActivity<MainBinding, P> gives MainBinding.
        for (; cls != null; cls = cls.getSuperclass()) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                // A type variable here, as in a generic subclass, is skipped and the search goes
                // on higher.
                if (arg instanceof Class) {
                    try {
                        return (VB) ((Class<?>) arg).getMethod("bind", View.class).invoke(null, root);
                    } catch (Exception e) {
                        throw new IllegalStateException("cannot bind " + arg, e);
                    }
                }
            }
        }
        // Reached when no superclass gives a concrete binding class.
        throw new IllegalStateException("no binding class for " + root);
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);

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
