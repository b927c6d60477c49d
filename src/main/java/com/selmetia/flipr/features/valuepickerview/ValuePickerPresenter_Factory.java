/*
 * Supplies ValuePickerPresenter instances to dependency injection. It holds one provider for each
 * constructor argument. On every get it asks each provider for a value and builds a new presenter
 * from them, and create is the static way to build the factory.
 */
package com.selmetia.flipr.features.valuepickerview;

import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValuePickerPresenter_Factory implements Factory<ValuePickerPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public ValuePickerPresenter_Factory(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public ValuePickerPresenter get() {
    // Nothing is cached here: each call returns a new presenter, and the helpers passed in are
    // whatever the providers hand out under their own scoping.
    return newInstance(mRetrofitHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static ValuePickerPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    return new ValuePickerPresenter_Factory(mRetrofitHelperProvider, mRealmHelperProvider);
  }

  /** Proxies {@link ValuePickerPresenter#ValuePickerPresenter(RetrofitHelper, RealmHelper)}. */
  public static ValuePickerPresenter newInstance(RetrofitHelper mRetrofitHelper, RealmHelper mRealmHelper) {
    return new ValuePickerPresenter(mRetrofitHelper, mRealmHelper);
  }
}
