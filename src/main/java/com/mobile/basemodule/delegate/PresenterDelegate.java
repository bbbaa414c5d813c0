/*
 * Holds presenters registered by a view owner and detaches the view of each one in a single call.
 */
package com.mobile.basemodule.delegate;

import com.mobile.basemodule.base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * presenter管理
 */
public class PresenterDelegate {

    private List<BasePresenter> presenters = new ArrayList<>();

    public void addPresenter(BasePresenter p) {
        presenters.add(p);
    }

    public void detachAll() {
        // Null entries, which addPresenter accepts, are skipped, and the list is kept after
        // detaching.
        for (BasePresenter presenter : presenters) {
            if (presenter != null) {
                presenter.detachView();
            }
        }
    }

}
