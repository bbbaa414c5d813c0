// Plain stand-in for the video player's sample callback (package callback, not served by any
// registry): GSYSampleCallBack under the name the video cards extend, to override in part.
package callback;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public class SampleVideoCallBack extends GSYSampleCallBack {
}
