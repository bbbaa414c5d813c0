/*
 * Binds a view to a model that is built lazily, for MVP presenters. init stores the view.
 * detachView clears both the view and the model, so the next init rebuilds the model and registers
 * the presenter again. The loading and toast helpers do nothing while no view is attached.
 */
package com.mobile.basemodule.base.mvp;

import androidx.annotation.Nullable;

import com.mobile.basemodule.base.BaseActivity;
import com.mobile.basemodule.base.BaseFragment;

public abstract class BasePresenter<M extends BaseViewMarker, V extends IBaseView> {
  private V mvpView;
  private M mvpModel;
  
  public void init(V view) {
    mvpView = view;
    // A null model marks the first binding. Only then is createModule called and this presenter
    // added to the fragment's or activity's delegate, so repeated init calls for the same view
    // never register it twice.
    if (mvpModel == null) {
      mvpModel = createModule();
      if (view instanceof BaseFragment) {
        ((BaseFragment) view).getPresenterDelegate().addPresenter(this);
      }
      if (view instanceof BaseActivity) {
        ((BaseActivity) view).getMPresenterDelegate().addPresenter(this);
      }
    }
  }
  
  public void attachView(V view) {
    init(view);
  }

  protected abstract M createModule();
  
  /**
   * view是否建立连接
   */
  protected boolean isViewAttached() {
    return mvpView != null;
  }
  
  /**
   * 解除view
   */
  public void detachView() {
    if (mvpView != null) {
      mvpView = null;
    }
    mvpModel = null;
  }
  
  @Nullable
  public V getView() {
    return mvpView;
  }
  
  @Nullable
  public M getModule() {
    return mvpModel;
  }
  
  protected void showLoading() {
    if (getView() != null) {
      getView().showLoading();
    }
  }
  
  public void dismissLoading() {
    if (getView() != null) {
      getView().dismissLoading();
    }
  }
  
  protected void toast(String msg) {
    if (getView() != null) {
      getView().toast(msg);
    }
  }
}
