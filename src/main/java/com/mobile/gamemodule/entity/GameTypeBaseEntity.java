/*
 * Holds one GameTypeCommonItem, given to the constructor and replaceable through the setter, with
 * no null check on either path.
 */
package com.mobile.gamemodule.entity;

public class GameTypeBaseEntity {
    private GameTypeCommonItem CommonItem;

    public GameTypeBaseEntity(GameTypeCommonItem item) {
        CommonItem = item;
    }

    public GameTypeCommonItem getCommonItem() {
        return CommonItem;
    }

    public void setCommonItem(GameTypeCommonItem commonItem) {
        CommonItem = commonItem;
    }
}
