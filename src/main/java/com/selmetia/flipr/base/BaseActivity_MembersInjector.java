/*
 * Dagger members injector for BaseActivity: injectMembers takes one presenter from the provider
 * and stores it in mPresenter, the field BaseActivity inherits from BaseActivity2; VB plays no
 * part in injection.
 */
package com.selmetia.flipr.base;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets BaseActivity's @Inject presenter field, which only this package can reach.
 */
@SuppressWarnings("rawtypes")
public final class BaseActivity_MembersInjector<T extends BasePresenter, VB extends ViewBinding> implements MembersInjector<BaseActivity<T, VB>> {
  private final Provider<T> mPresenterProvider;

  public BaseActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter, VB extends ViewBinding> MembersInjector<BaseActivity<T, VB>> create(
      Provider<T> mPresenterProvider) {
    return new BaseActivity_MembersInjector<T, VB>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<T, VB> instance) {
    // This only fills the field; attaching the view is left to BaseActivity2.onCreate after
    // initInject.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends BasePresenter, VB extends ViewBinding> void injectMPresenter(BaseActivity<T, VB> instance,
      T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
