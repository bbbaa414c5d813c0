// Plain stand-in for the hmcp cloud-game SDK's clipboard message.
package com.privilin.hmcp.beans;

import java.util.List;

public class ClipBoardData {
    public List<ClipBoardItemData> data;
    public int dataType;
    public String code;
}
