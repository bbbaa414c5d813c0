/*
 * Base for one item style in a multi-style adapter. Subclasses give a view type and bind an item
 * in convert, and may override the payload, attach and detach hooks. The constructor records the
 * subclass's type argument T, so the adapter can match data to a delegate by type or by that
 * type's hash.
 */
package com.mobile.basemodule.adapter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * 支持多种样式对象 Adapter 的扩展实现。
 * 子类必须带上泛型参数 T，构造时会通过反射取得 T 的实际类型。
 */
public abstract class ItemViewDelegate<T> {
    private Type dataType;

    public ItemViewDelegate() {
        Type superclass = getClass().getGenericSuperclass();
        // A class that extends this one without a type argument gets a plain Class here, so
        // construction fails at once and dataType is never left unset.
        if (superclass instanceof Class) {
            throw new RuntimeException(
                    "ParameterizedType objects must be instantiated with a type parameter. " +
                            "Ex: new ParameterizedType<MyModel<MyOtherModel>>() { }");
        }
        dataType = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    public abstract int getItemViewType();

    public abstract void convert(ViewHolder holder, T t);

    public void convertWithPayloads(ViewHolder holder, T t, List<Object> payloads) {

    }

    /**
     * 当 ViewHolder 显示到屏幕时回调，做一些自定义的处理
     */
    public void onViewAttached(ViewHolder holder) {

    }

    /**
     * 当 ViewHolder 脱离屏幕时回调，做一些自定义的处理
     */
    public void onViewDetached(ViewHolder holder) {

    }

    /**
     * Two delegates declared with the same type argument give equal hashes.
     */
    public int getDataTypeHash() {
        return dataType.hashCode();
    }

    public Type getDataType() {
        return dataType;
    }
}
