package com.mobile.commonmodule.event;

/**
 * Shows or hides a row of the floating window: type 1 the game, type 2 the chat.
 */
public class CommonFloatingVisibleEvent {
    private int type;
    private boolean visible;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
