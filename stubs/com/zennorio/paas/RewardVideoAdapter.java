// Plain stand-in for the ad union SDK's platform adapter: no ad service runs here, so no ad loads.
package com.zennorio.paas;

import android.app.Activity;
import android.os.Bundle;

public interface RewardVideoAdapter {
    void show(Activity activity, Bundle showOptions);
}
