/*
 * Dagger members injector for BaseFragment: injectMembers pulls one presenter from the provider
 * and assigns it to mPresenter via the static injectMPresenter, which can also be called directly
 * with a presenter.
 */
package com.selmetia.flipr.base;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets BaseFragment's @Inject presenter field, which only this package can reach.
 */
@SuppressWarnings("rawtypes")
public final class BaseFragment_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseFragment<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseFragment_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseFragment<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseFragment_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T> instance) {
    // Only the field is set here; BaseFragment attaches the presenter later, in onViewCreated.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends BasePresenter> void injectMPresenter(BaseFragment<T> instance,
      T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
