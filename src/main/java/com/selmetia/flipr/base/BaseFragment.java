/*
 * Base for presenter-backed fragments built from a layout resource. onCreateView inflates the
 * layout without attaching it, and onViewCreated binds views with ButterKnife, lets initInject
 * fill mPresenter, attaches it and calls initEventAndData. onDestroyView undoes this by detaching
 * the presenter and unbinding views, so the cycle can repeat each time the fragment's view is
 * recreated.
 */
package com.selmetia.flipr.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment with a presenter and a layout resource whose views are bound by ButterKnife. The
 * presenter, when initInject() injects one, is attached before initEventAndData().
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment implements BaseView {

    @Inject
    protected T mPresenter;
    private Unbinder mUnBinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnBinder = ButterKnife.bind(this, view);
        initInject();
        if (mPresenter != null)
            mPresenter.attachView(this);
        initEventAndData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null)
            mPresenter.detachView();
        if (mUnBinder != null)
            mUnBinder.unbind();
    }

    protected abstract int getLayoutId();

    protected abstract void initInject();

    protected abstract void initEventAndData();
}
