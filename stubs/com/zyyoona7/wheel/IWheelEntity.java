// Stand-in for WheelView (com.zyyoona7.wheel, not served by any registry): an item that names the
// text a WheelView shows for it.
package com.zyyoona7.wheel;

public interface IWheelEntity {
    String getWheelText();
}
