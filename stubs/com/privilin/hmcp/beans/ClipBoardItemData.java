// Plain stand-in for the hmcp cloud-game SDK's clipboard item.
package com.privilin.hmcp.beans;

public class ClipBoardItemData {
    public String itemType;
    public String itemData;
}
