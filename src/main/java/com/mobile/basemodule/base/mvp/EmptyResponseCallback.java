/*
 * Supplies a ResponseCallback whose success, fail and error all ignore their input, for callers
 * that need no result handling.
 */
package com.mobile.basemodule.base.mvp;

/**
 * 空实现的callback
 */
public class EmptyResponseCallback<T> implements ResponseCallback<T> {
  @Override
  public void success(T data) {
  
  }
  
  @Override
  public void fail(String msg) {
  
  }
  
  @Override
  public void error(String msg) {
  
  }
}
