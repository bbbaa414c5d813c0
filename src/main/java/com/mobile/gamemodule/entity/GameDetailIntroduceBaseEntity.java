/*
 * Wraps a single GameIntroduceModeCommonItem that is set at construction and can be replaced later
 * through the setter; neither path checks for null.
 */
package com.mobile.gamemodule.entity;

public class GameDetailIntroduceBaseEntity {
    private GameIntroduceModeCommonItem CommonItem;

    public GameDetailIntroduceBaseEntity(GameIntroduceModeCommonItem item) {
        CommonItem = item;
    }

    public GameIntroduceModeCommonItem getCommonItem() {
        return CommonItem;
    }

    public void setCommonItem(GameIntroduceModeCommonItem commonItem) {
        CommonItem = commonItem;
    }
}
