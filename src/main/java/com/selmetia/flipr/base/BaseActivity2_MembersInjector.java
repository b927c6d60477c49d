/*
 * Dagger members injector for BaseActivity2: injectMembers asks the provider for a presenter and
 * stores it in mPresenter through the static injectMPresenter.
 */
package com.selmetia.flipr.base;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets BaseActivity2's @Inject presenter field, which only this package can reach.
 */
@SuppressWarnings("rawtypes")
public final class BaseActivity2_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseActivity2<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseActivity2_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseActivity2<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseActivity2_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity2<T> instance) {
    // Calls get() once per injection; whether that returns a fresh or a shared presenter depends
    // on the provider's binding.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends BasePresenter> void injectMPresenter(BaseActivity2<T> instance,
      T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
