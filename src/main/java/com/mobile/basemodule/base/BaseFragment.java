/*
 * Abstract base for fragments that inflates a subclass-supplied layout, shows progress and toasts
 * through a lazily built view delegate, and tracks whether the page is visible to the user. The
 * hint from setUserVisibleHint, show/hide from onHiddenChanged, and the replay in
 * onActivityCreated all go through dispatchUserVisibleHint, which fires onLazyLoad on the first
 * visible dispatch when the subclass is LazyLoadable. setUserVisibleHint, onHiddenChanged and
 * onResume also call doWhenVisibleChange, which runs the onVisible/onInvisible hooks.
 * needChangeChild pushes the new visibility to child BaseFragments, so nested pages follow their
 * parent, and onDestroy detaches all presenters held by the presenter delegate.
 */
package com.mobile.basemodule.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mobile.basemodule.base.mvp.IBaseView;
import com.mobile.basemodule.delegate.ViewExpansionDelegate;
import com.mobile.basemodule.delegate.PresenterDelegate;
import app.lazyload.LazyLoadable;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.List;

public abstract class BaseFragment extends RxFragment implements IBaseView {

    public String TAG = getClass().getName();

    public Callback mCallback = null;

    public LayoutInflater inflater;
    public View rootView;

    private PresenterDelegate mPresenterDelegate;
    private ViewExpansionDelegate mViewExpansionDelegate;
    /**
     * True until the first visible dispatch and cleared there, so onLazyLoad runs at most once per
     * fragment instance.
     */
    private boolean mIsFirstVisible=true;
    /**
     * Set in onActivityCreated; before that, setUserVisibleHint does not dispatch, and the hint it
     * stored is replayed there instead.
     */
    private boolean isViewCreated;
    /**
     * Last value passed to dispatchUserVisibleHint; setUserVisibleHint compares against it, so a
     * repeated hint with the same value does not dispatch again.
     */
    private boolean currentVisibleState;




    @Override
    public void dismissLoading() {
        getViewExpansionDelegate().dismissProgress();
    }

    /**
     * Created on first use, so onDestroy can call detachAll even when no presenter was ever added.
     */
    public PresenterDelegate getPresenterDelegate() {
        if (mPresenterDelegate == null) {
            mPresenterDelegate = new PresenterDelegate();
        }
        return mPresenterDelegate;
    }

    public ViewExpansionDelegate getViewExpansionDelegate() {
        if (mViewExpansionDelegate == null) {
            // The delegate is built only once, from getContext() at that moment, so its first use
            // should happen while the fragment is attached and the context is not null.
            mViewExpansionDelegate = new ViewExpansionDelegate(getContext());
        }
        return mViewExpansionDelegate;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // From here on setUserVisibleHint can dispatch; a hint set before the view existed is
        // replayed now if the fragment is not hidden.
        isViewCreated = true;
        if (!isHidden() && getUserVisibleHint()) {
            dispatchUserVisibleHint(true);
        }
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        this.inflater = inflater;
        // rootView is kept across onDestroyView, so a recreated view reuses the same inflated tree
        // instead of inflating getLayoutId() again.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        // A reused rootView may still sit in its old container; it is removed first because a view
        // that has a parent cannot be returned for adding to another.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        getPresenterDelegate().detachAll();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }



    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show/hide transactions update currentVisibleState and can trigger the first lazy load,
        // just as a pager hint does.
        if (hidden) {
            dispatchUserVisibleHint(false);
        } else {
            dispatchUserVisibleHint(true);
        }
        // The hooks and children get the plain shown/hidden value; unlike onResume, no hint or
        // parent check is made here.
        doWhenVisibleChange(!hidden);
        needChangeChild(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming counts as visible only when this page has the user-visible hint, is shown, and
        // its parent (if any) is too; for example, a resumed page whose hint is false gets
        // onInvisible.
        doWhenVisibleChange(getUserVisibleHint() && isVisible() && isParentVisible());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(savedInstanceState);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isViewCreated) {
            // Only a real change against currentVisibleState dispatches, so repeated hints with
            // the same value cannot restart anything.
            if (isVisibleToUser && !currentVisibleState) {
                dispatchUserVisibleHint(true);
            } else if (!isVisibleToUser && currentVisibleState) {
                dispatchUserVisibleHint(false);
            }
        }
        // While added, the hooks and children are told on every hint call, even when the value did
        // not change.
        if (isAdded()) {
            doWhenVisibleChange(isVisibleToUser);
            needChangeChild(isVisibleToUser);
        }
    }



    @Override
    public void showLoading() {
        getViewExpansionDelegate().showProgress();
    }

    @Override
    public void toast(@Nullable String msg) {
        getViewExpansionDelegate().showToast(msg);
    }

    protected abstract int getLayoutId();

    protected abstract void init(Bundle savedInstanceState);

    /**
     * Records the state and, on the first visible call only, triggers onLazyLoad when the subclass
     * implements LazyLoadable.
     */
    private void dispatchUserVisibleHint(boolean isVisible) {
        currentVisibleState = isVisible;
        if (isVisible && mIsFirstVisible) {
            mIsFirstVisible = false;
            if (this instanceof LazyLoadable) {
                ((LazyLoadable) this).onLazyLoad();
            }
        }
    }

    private void doWhenVisibleChange(boolean isVisible) {

        if (isVisible) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    /**
     * 设置数据源，需要的自己重写
     */
    public <T> void setData(T data) {

    }

    protected void onInvisible() {

    }

    protected void onVisible() {

    }

    private boolean isParentVisible() {
        Fragment fragment = getParentFragment();
        // No parent counts as visible; otherwise the parent must have the user-visible hint and be
        // shown.
        return fragment == null || (fragment.getUserVisibleHint() && fragment.isVisible());
    }

    /**
     * 通知子Fragment改变可见性的状态
     */
    private void needChangeChild(boolean isVisible) {
        // The child manager is only reachable while added, so stop before touching it.
        if (!isAdded()||getChildFragmentManager()==null) {
            return;
        }
        List<Fragment> childFragments = getChildFragmentManager().getFragments();
        if (null != childFragments && 0 < childFragments.size()) {
            for (Fragment childFragment : childFragments) {
                if (childFragment instanceof BaseFragment) {
                    // A child is visible only if this fragment is and the child itself has the
                    // hint and is shown; for example, a visible parent with a child whose hint is
                    // false gives false. Only the child's hooks run; its lazy-load state is not
                    // touched.
                    boolean childVisibleTemp = isVisible && childFragment.getUserVisibleHint() && childFragment.isVisible();
                    ((BaseFragment) childFragment).doWhenVisibleChange(childVisibleTemp);
                }
            }
        }
    }
    /**
     * The default reports the back press as not handled; subclasses return true to consume it.
     */
    public boolean onBackPressed() {
        return false;
    }
    /**
     * Listener type held by mCallback; the field is declared without a type argument, so the data
     * type is not checked there.
     */
    public interface Callback<T> {
        public void call(T data);
    }

    /**
     * The form of Callback that the pages set: its one method takes the data, so call hands it on.
     */
    public interface CallBack<T> extends Callback<T> {
        void refreshOptionNumView(T data);

        @Override
        default void call(T data) {
            refreshOptionNumView(data);
        }
    }

}
