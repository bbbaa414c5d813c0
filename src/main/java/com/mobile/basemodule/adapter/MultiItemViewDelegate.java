package com.mobile.basemodule.adapter;

/**
 * 支持真正的多布局的对象 Adapter 的扩展实现，支持多布局时使用
 * 该类会屏蔽对于 ViewType 的注册，统一使用 getItemType 来实现。
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class MultiItemViewDelegate<T> extends ItemViewDelegate<T> {

    // This is fixed to 0 and cannot be overridden. The type for each item comes from getItemType,
    // and its layout comes from getLayoutId.
    @Override
    public final int getItemViewType() {
        return 0;
    }

    /**
     * 获取布局的id
     *
     * @param itemType {@link #getItemType(Object)}
     */
    public abstract int getLayoutId(int itemType);

    /**
     * 根据内部对象来确定类型
     */
    public abstract int getItemType(T t);

    /**
     * 获取所有的布局
     */
    public abstract int[] getLayoutIds();
}
