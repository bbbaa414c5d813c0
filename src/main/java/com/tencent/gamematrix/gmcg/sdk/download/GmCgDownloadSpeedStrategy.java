/*
 * Adjusts a download speed limit through a SpeedListener according to cloud-game playback quality,
 * and holds the configuration beans that go with it. initDownloadStrategy must run first: it sets
 * the starting limit and creates the sample window, and until then updatePerfInfo drops samples.
 * Each accepted sample is posted to the main thread, rated from 1 (good) to 4 (poor) and added to
 * a sliding window. When the window is full and enough updates or score have built up,
 * adjustDownloadSpeed sums the window, smooths its trend and has calculateDownloadLimitSpeed
 * derive the next limit from the listener's current one. handleCommand pauses the limit to zero
 * and restores the saved limit on a later command.
 */
package com.tencent.gamematrix.gmcg.sdk.download;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.gamematrix.gmcg.api.model.GmCgPlayPerfInfo;
import com.tencent.gamematrix.gmcg.base.log.CGLog;
import com.tencent.gamematrix.gmcg.sdk.config.CGGlbConfig;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class GmCgDownloadSpeedStrategy {
    private static final String TAG = "GmCgDownloadSpeedStrategy";

    private static final double UNIT_RATIO = 1;
    // 80ms~200ms, 4%≤丢包率≤9%
    public static final int STUTTER_LATENCY_MID = 80, STUTTER_LATENCY_MAX = 200;
    public static final double LOST_RATE_HIGH = 0.09;
    public static final double LOST_RATE_MEDIUM =
            0.04;
    public static final int SPEED_STEP = 70 * 1024;
    public static final int DEFAULT_SPEED_LIMIT = 200 * 1024, DEFAULT_STUTTER_THRESHOLD = 35;
    /**
     * The states run from 1 (best) to 4 (worst), and their values are summed as scores, so a
     * higher window score means worse playback.
     */
    private static final int STATE_GOOD = 1;
    private static final int STATE_WARMING = 3;
    private static final int STATE_POOR = 4;
    private static final int STATE_NORMAL = 2;
    public static final int DEFAULT_SAMPLE_COUNT = 5;
    public static final int DEFAULT_RATE_CHANGE = 2;

    public static final double LOST_RATE_GOOD = 0.01;
    public int[] speedSteps = new int[]{0, 20, 50};
    private static GmCgDownloadSpeedStrategy instance;
    /**
     * Written only by updateSmoothStutter, together with smoothStutterLatency.
     */
    private double smoothStutter;
    /**
     * Limit saved for resumeDownloadStrategy. It starts at 204800, is reset to the start speed by
     * initDownloadStrategy and is overwritten by pauseDownloadStrategy. A zero value makes
     * updatePerfInfo and adjustDownloadSpeed do nothing.
     */
    private long lastLimitSpeed = DEFAULT_SPEED_LIMIT;
    private boolean inPowerSavingScene = false;

    private Context appContext;
    private DownloadGameBean.SingleNetConf config;
    private SpeedListener listener;
    private double smoothStutterTrend; //卡顿趋势
    private double previousStutterTrend;//上次卡顿趋势
    /**
     * Weight of the newest value in both exponential smoothings. The older value keeps 0.1.
     */
    private double smoothFactor = 0.9;
    private double smoothStutterLatency;
    private int consecutivePoorCount = 0; // 连续POOR的次数
    private boolean initialized = false;
    /**
     * Null until initDownloadStrategy runs. updatePerfInfo refuses samples before then, so
     * onUpdatePerfInfo never sees it null on that path.
     */
    private List<GmCgPlayPerfInfo> perfInfoWindow;

    private Handler handler;
    /**
     * Sum of sample states since the last adjustment. It is reset only when shouldAdjustSpeed
     * triggers.
     */
    private double currentScore;
    private int updateCount = 0;
    /**
     * Baseline for calculateDownloadLimitSpeed. It is refreshed from the listener at each
     * adjustment and keeps its old value when there is no listener.
     */
    private long currentLimitSpeed;

    private GmCgDownloadSpeedStrategy() {
        // The singleton keeps only the application context. CGGlbConfig must already hold a
        // context when getInstance is first called.
        appContext = CGGlbConfig.getAppContext().getApplicationContext();
        // Every posted sample is processed on the main thread, so the window and counters change
        // only there on the update path.
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * The instance is built on the first access to SingletonHolder.INSTANCE, and JVM class
     * initialization creates it only once.
     */
    public static GmCgDownloadSpeedStrategy getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Clears only the flag. The window, counters and saved limit stay, and updatePerfInfo ignores
     * samples until initDownloadStrategy runs again.
     */
    public void reset() {
        initialized = false;
    }

    /**
     * startSpeed is scaled by 1024 to match DEFAULT_SPEED_LIMIT, so 300 gives 307200. A null
     * config or a zero value gives 204800. This value is also the floor that most adjustments will
     * not go below.
     */
    public int getDefaultDownloadSpeed() {
        if (config != null) {
            int config_speed = config.startSpeed;
            if (config_speed != 0) {
                return config_speed * 1024;
            }
        }
        return DEFAULT_SPEED_LIMIT;
    }

    /**
     * pollInterval is used as a count, not a time. It is both the window size and the number of
     * updates between routine adjustments.
     */
    public int getSampleCount() {
        if (config != null) {
            int config_sample = config.pollInterval;
            if (config_sample != 0) {
                return config_sample;
            }
        }
        return DEFAULT_SAMPLE_COUNT;
    }

    /**
     * Multiplier used in the GOOD state, and the upper bound of the divisor used in the WARMING
     * state.
     */
    public int getRateChange() {
        if (config != null) {
            int config_speed = config.rateChange;
            if (config_speed != 0) {
                return config_speed;
            }
        }
        return DEFAULT_RATE_CHANGE;
    }

    /**
     * Largest pVideoStutterLatency a sample may have and still rate GOOD. It also seeds the
     * stutter smoothing.
     */
    public int getStutterThreshold() {
        if (config != null) {
            int config_speed = config.stutterThreshold;
            if (config_speed != 0) {
                return config_speed;
            }
        }
        return DEFAULT_STUTTER_THRESHOLD;
    }

    /**
     * 初始化时设置起始速度
     */
    public void initDownloadStrategy() {
        CGLog.i(TAG + "initDownloadStrategy: ");
        initialized = true;
        // Once config is cleared every getter returns its default, so the window below gets
        // DEFAULT_SAMPLE_COUNT slots unless config is set in between.
        config = null;
        lastLimitSpeed = getDefaultDownloadSpeed();

        perfInfoWindow = new FixedSizeList<>(getSampleCount());
        if (listener != null) {
            listener.setDownloadSpeedLimit(lastLimitSpeed);
        } else {
            CGLog.i(TAG + ",initDownloadStrategy:  no listener");
        }
    }

    /**
     * A listener limit of zero counts as already paused, so a second pause cannot overwrite the
     * saved limit with zero.
     */
    public void pauseDownloadStrategy() {
        CGLog.i(TAG + "pauseDownloadStrategy lastLimitSpeed= " + lastLimitSpeed);

        if (listener == null) {
            return;
        }
        long speed = listener.getDownloadSpeedLimit();
        if (speed == 0) {
            return;
        }

        // Saves the live limit so that resume can restore it. While the limit is zero, adjustments
        // keep it there: the GOOD case multiplies zero, and the other cases return at the floor
        // check.
        lastLimitSpeed = listener.getDownloadSpeedLimit();
        listener.setDownloadSpeedLimit(0);
    }

    public void resumeDownloadStrategy() {
        CGLog.i(TAG + "resumeDownloadStrategy setGameDownloadLimitSpeed= " + lastLimitSpeed +
                ", inPowerSavingScene= " + inPowerSavingScene);
        if (listener == null) {
            return;
        }

        // Restores only when the limit is currently zero, the power-saving flag is off and there
        // is a saved non-zero limit. handleCommand clears the flag before calling this method for
        // that reason.
        if (!(listener.getDownloadSpeedLimit() > 0 || inPowerSavingScene)
                && lastLimitSpeed != 0) {

            listener.setDownloadSpeedLimit(lastLimitSpeed);
        }
    }

    /**
     * Download configuration bean. singleNetConf has the same type as the strategy's config field
     * and carries the values the getters read.
     */
    public static class DownloadGameBean {
        public int groupFlag;
        public int displayFlag;
        public String systemPermissionUrl;
        public String downloadTipText;
        public SingleNetConf singleNetConf;
        public int isDisplayVideo;
        public int versionCode;
        public int reserved;
        public int reserved2;
        public int reserved3;
        public List<FirstDownloadTimeConf> firstDownloadTimeConfs;
        public int overwriteInstallation;
        public FeiyingDownloadInfo feiyingDownload;
        public String downloadBackground;
        public int pollInterval;

        @Override
        public String toString() {
            // Reads singleNetConf's fields directly, so it expects singleNetConf to be set.
            return "DownloadGameBean{" +
                    "download_background= " + downloadBackground +
                    "', stutter_threshold= " + singleNetConf.stutterThreshold +
                    "', poll_interval= " + singleNetConf.pollInterval +
                    "', overwrite_installation=" + overwriteInstallation +
                    "', rate_change= " + singleNetConf.rateChange +
                    "', start_speed= " + singleNetConf.startSpeed +
                    "', download_tip_text= " + downloadTipText +
                    "', is_display_video= " + isDisplayVideo +
                    "', system_permission_url= " + systemPermissionUrl +
                    ", fy_download_conf= " + feiyingDownload +
                    '}';
        }

        public static class FeiyingDownloadInfo {

            public String apkMd5;

            public int apkSize;// 单位 byte

            public String apkUrl;

            public String cpName;

            public String fyChannelName;

            public String unusedField;

            public String icon;

            public String pkgName;

            public String gameVideoUrl;

            public String reservedField;

            public String versionName;

            public float getApkSizeMb() {
                // Converts bytes to mebibytes, so 52428800 gives 50.0.
                return apkSize / (1024f * 1024f);
            }

            @Override
            public String toString() {
                return "McFeiyingDownload{" +
                        "apk_md5= " + apkMd5 +
                        "', apk_size= " + apkSize +
                        "', apk_url= " + apkUrl +
                        "', cp_name= " + cpName +
                        "', fy_channel_name= " + fyChannelName +
                        "', icon= " + icon +
                        "', version_name= " + versionName +
                        "', pkg_name= " + pkgName +
                        "', game_video_url= " + gameVideoUrl +
                        '}';
            }
        }

        public static class FirstDownloadTimeConf {

            public int downloadThreshold;

            public int giftTimeOfferId;

            public String remindAnnounce;

            public TimePackageConf timePackage;

            @Override
            public String toString() {
                // Reads timePackage's fields directly, so timePackage must be set.
                return "first_download_time_conf= { " +
                        ", download_threshold= " + downloadThreshold +
                        "', gift_time_offer_id= " + giftTimeOfferId +
                        "', remind_announce= " + remindAnnounce +
                        "', time_pkg.period= " + timePackage.period +
                        "', time_pkg.second= " + timePackage.second +
                        '\'' +
                        "}";
            }
        }

        /**
         * A zero in any field means the matching getter falls back to its default.
         */
        public static class SingleNetConf {
            public int stutterThreshold;
            public int pollInterval;
            public int rateChange;
            public int startSpeed;

            @Override
            public String toString() {
                return "McSingleNetConf{" +
                        "stutter_threshold=" + stutterThreshold +
                        ", poll_interval=" + pollInterval +
                        ", rate_change=" + rateChange +
                        ", start_speed=" + startSpeed +
                        '}';
            }
        }

        public static class TimePackageConf {
            public int period;
            public int second;
        }
    }

    /**
     * Plain holder of performance figures. getPerfState rates GmCgPlayPerfInfo, not this type.
     */
    public static class ZennoRioPerfInfo {
        public long rtt;
        public int packageLost;
        public long stutterLatency;
        public double perfdogStutter = 0;
        public double perfdogJankDuration;
        public double perfdogPotentialJankDuration;
        public short roundTripLatency;
        public double lostRateNet = 0;
        public double lostRateFinal = 0;
        public int stutterCountLastMinute;
        public double freezeDurationLast10s;
        public int downloadSpeed;
        public int limitDownloadSpeed;
        public long bitRate;
        public long totalBandwidth;

        @Override
        public String toString() {
            return "GmMcZennoRioPerfInfo{" +
                    "mCGRtt=" + rtt +
                    ", mCGPackageLost=" + packageLost +
                    ", mCGStutterLatency=" + stutterLatency +
                    ", mPerfdogStutter=" + perfdogStutter +
                    ", mPerfdogJankDuration=" + perfdogJankDuration +
                    ", mPerfdogPotentialJankDuration=" + perfdogPotentialJankDuration +
                    ", mRoundTripLatency=" + roundTripLatency +
                    ", mLostRateNet=" + lostRateNet +
                    ", mLostRateFinal=" + lostRateFinal +
                    ", mCGStutterCountLast1Min=" + stutterCountLastMinute +
                    ", mCGFreezeDuringLast10s=" + freezeDurationLast10s +
                    ", mDownloadSpeed=" + downloadSpeed +
                    ", mBitRate=" + bitRate +
                    ", mLimitDownloadSpeed=" + limitDownloadSpeed +
                    ", mTotalBandWidth=" + totalBandwidth +
                    '}';
        }

    }

    /**
     * Values match the STATE_ constants. UNKNOWN has no counterpart, and getPerfState never
     * returns it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PerfStateDef {
        int UNKNOWN = 0;
        int GOOD = 1;
        int NORMAL = 2;
        int WARMING = 3;
        int POOR = 4;
    }

    /**
     * List that keeps at most maxSize items by dropping the oldest one on add(T). Only that method
     * enforces the bound.
     */
    public static class FixedSizeList<T> extends ArrayList<T> {
        private int maxSize;

        public FixedSizeList(int maxSize) {
            super(maxSize);
            this.maxSize = maxSize;
        }

        @Override
        public boolean add(T o) {
            // Evicts index 0 before appending, so with maxSize 5 the sixth add drops the first
            // sample and the size stays at 5.
            if (size() >= maxSize) {
                remove(0);
            }
            return super.add(o);
        }
    }

    public static class SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        public static GmCgDownloadSpeedStrategy INSTANCE = new GmCgDownloadSpeedStrategy();

        private SingletonHolder() {
        }
    }

    /**
     * A limit of 0 is read as paused by pauseDownloadStrategy and resumeDownloadStrategy. The
     * speeds use the same scale as DEFAULT_SPEED_LIMIT.
     */
    public interface SpeedListener {
        long getCurrentDownloadSpeed();

        void setDownloadSpeedLimit(long speed);

        long getDownloadSpeedLimit();
    }

    /**
     * Returns this so calls can be chained. Without a listener, init and adjustments only log, and
     * pause and resume return early.
     */
    public GmCgDownloadSpeedStrategy setListener(SpeedListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 根据采样窗口内各性能状态的评分总和及卡顿趋势，调整下载限速
     */
    private void adjustDownloadSpeed() {
        if (lastLimitSpeed == 0) {
            CGLog.i(TAG + "adjustDownloadSpeed adjustDownloadSpeed!");
            return;
        }

        // With the default N = 5: extra is 2, good is 5, warning is 3*5-2 = 13 and poor is 20.
        // Each sample scores 1 to 4, so a window sum lies between N and 4N.
        int downloadIntervalExtra = getSampleCount() / 2;
        int downloadGoodScore = (getSampleCount()) * 1;
        int downloadWarningScore = 3 * getSampleCount() - downloadIntervalExtra;
        int downloadPoorScore = getSampleCount() * 4;

        CGLog.i(TAG + ",downloadIntervalExtra = " + downloadIntervalExtra + ",downloadGoodScore = "
                + downloadGoodScore + ",downloadWarningScore = " + downloadWarningScore
                + ",downloadPoorScore = " + downloadPoorScore);

        long preStutterLevel = 0;
        long stutterTrend = 0;//卡顿趋势
        int score = 0;
        // Each difference after the first sample adds to the trend, so the sum telescopes to the
        // last state minus the first. For example, GOOD then POOR gives 4-1 = 3.
        for (GmCgPlayPerfInfo info : perfInfoWindow) {
            long stutterLevel = getPerfState(info);
            score += stutterLevel;
            // States are never 0, so this skips only the first sample, which has no predecessor.
            if (preStutterLevel > 0) {
                stutterTrend += stutterLevel - preStutterLevel;
            }
            preStutterLevel = stutterLevel;
        }

        // A zero smoothed trend reseeds from the raw trend. Otherwise the result is 0.9*raw +
        // 0.1*previous, so raw 3 after previous 1 gives 2.8.
        if (previousStutterTrend == 0) {
            smoothStutterTrend = stutterTrend;
        } else {
            smoothStutterTrend = smoothFactor * stutterTrend + (1 - smoothFactor)
                    * previousStutterTrend;
        }
        previousStutterTrend = smoothStutterTrend;
        long downloadSpeed = 0;
        if (listener != null) {
            downloadSpeed = listener.getCurrentDownloadSpeed();
            currentLimitSpeed = listener.getDownloadSpeedLimit();
        }

        CGLog.i(TAG + "adjustDownloadSpeed currentDownloadSpeed: " + downloadSpeed +
                ", mCurrentDownloadLimitSpeed: " + currentLimitSpeed + ", total score: " + score +
                "\n, mCGStutterLatency: " + currentLimitSpeed + ",scoreTrend: " + stutterTrend +
                ", mSmoothStutterTrend: " + smoothStutterTrend);

        // Only a window where every sample is GOOD reaches a score of N or less. This is the only
        // branch that can raise the limit even when it sits at the floor.
        if (score <= downloadGoodScore) {
            consecutivePoorCount = 0;
            currentLimitSpeed =
                    calculateDownloadLimitSpeed(STATE_GOOD, score, smoothStutterTrend, downloadWarningScore,
                            downloadPoorScore);
            if (listener != null) {
                CGLog.i(TAG + ",调节下载速度，" + currentLimitSpeed);
                listener.setDownloadSpeedLimit(currentLimitSpeed);
            } else {
                CGLog.i(TAG + ",调节下载速度，no listener");
            }

        } else if (score >= downloadPoorScore) {
            // A score of 4N or more needs every sample to be POOR. The run counter still increases
            // when the floor check below returns.
            consecutivePoorCount++;
            if (currentLimitSpeed <= getDefaultDownloadSpeed()) {
                CGLog.i(TAG + ",score >= downloadPoorScore");
                return;
            }
            // The first all-POOR round divides the limit by min(rateChange, 4N/4N+1) = 2 by
            // default. A second consecutive round drops it to the start speed.
            int state = consecutivePoorCount == 1 ? STATE_WARMING : STATE_POOR;
            currentLimitSpeed =
                    calculateDownloadLimitSpeed(state, score, smoothStutterTrend, downloadWarningScore,
                            downloadPoorScore);
            if (listener != null) {
                CGLog.i(TAG + ",直接降到最低值，" + currentLimitSpeed);
                listener.setDownloadSpeedLimit(currentLimitSpeed);
            } else {
                CGLog.i(TAG + ",直接降到最低值，no listener");
            }
        } else {
            consecutivePoorCount = 0;
            // Mixed windows up to 3N - N/2 (13 for N = 5) step gently as NORMAL, and worse ones
            // divide as WARMING. Both do nothing once the limit is at or below the floor.
            if (score <= downloadWarningScore) {
                if (currentLimitSpeed <= getDefaultDownloadSpeed()) {
                    CGLog.i(TAG + ",score <= downloadWarningScore");
                    return;
                }
                currentLimitSpeed =
                        calculateDownloadLimitSpeed(STATE_NORMAL, score, smoothStutterTrend,
                                downloadWarningScore, downloadPoorScore);
                if (listener != null) {
                    CGLog.i(TAG + ",正常调节1，" + currentLimitSpeed);
                    listener.setDownloadSpeedLimit(currentLimitSpeed);
                } else {
                    CGLog.i(TAG + ",正常调节1，no listener");
                }
            } else {
                if (currentLimitSpeed <= getDefaultDownloadSpeed()) {
                    CGLog.i(TAG + ",score not in range");
                    return;
                }
                currentLimitSpeed =
                        calculateDownloadLimitSpeed(STATE_WARMING, score, smoothStutterTrend,
                                downloadWarningScore, downloadPoorScore);
                if (listener != null) {
                    CGLog.i(TAG + ",正常调节2，" + currentLimitSpeed);
                    listener.setDownloadSpeedLimit(currentLimitSpeed);
                } else {
                    CGLog.i(TAG + ",正常调节2，no listener");
                }
            }
        }
    }

    //-------------------------------------------------计算多个状态值算法---------------------------------------------------//

    private boolean shouldAdjustSpeed() {
        // The window must be full, then either N updates have passed or the score has passed N.
        // For N = 5 with WARMING samples (3 each), the second update already gives 6 > 5, so poor
        // playback is re-evaluated sooner than good.
        return perfInfoWindow.size() == getSampleCount() && (updateCount % getSampleCount() == 0 ||
                currentScore > getSampleCount() * 1.0);
    }

    private void onUpdatePerfInfo(GmCgPlayPerfInfo perfInfo) {
        // Adding may evict the oldest sample, while currentScore keeps summing every sample since
        // the last adjustment.
        perfInfoWindow.add(perfInfo);

        currentScore += getPerfState(perfInfo);
        updateCount++;

        CGLog.d(TAG + "onUpdatePerfInfo, mUpdatePrefInfoCount=" + updateCount +
                ", mCurrentScore=" + currentScore + ", perfInfo: " + perfInfo);
        if (shouldAdjustSpeed()) {
            // The counters reset before the adjustment, so the next trigger counts from zero while
            // the window keeps its samples.
            updateCount = 0;
            currentScore = 0;
            adjustDownloadSpeed();
        }
    }

    public int scaleToSpeedUnit(int originSpeed) {
        if (originSpeed == 0) {
            return 0;
        }
        // Integer division by 204800: 409600 gives 2, and anything below 204800 gives 0.
        return originSpeed / DEFAULT_SPEED_LIMIT;
    }

    public void updatePerfInfo(GmCgPlayPerfInfo perfInfo) {
        // Samples are dropped before initialization or while the saved limit is zero.
        if (lastLimitSpeed == 0 || !initialized) {
            CGLog.d(TAG + "perfInfo: " + perfInfo);
            CGLog.i(TAG + "not need update download speed, mIsInit: " + initialized);
            return;
        }
        if (handler != null) {
            // Samples are processed later on the main thread, whichever thread calls this method.
            handler.post(() -> {
                onUpdatePerfInfo(perfInfo);
            });
        }
    }

    private void updateSmoothStutter(long PerfDog_Stutter) {
        // Zero is treated as not yet seeded, so the first sample blends with the stutter
        // threshold.
        if (smoothStutterLatency == 0) {
            smoothStutterLatency = getStutterThreshold();
        }

        // Exponential smoothing: a seed of 35 and an input of 100 give 100*0.9 + 0.1*35 = 93.5.
        smoothStutterLatency = smoothStutter =
                PerfDog_Stutter * smoothFactor + (1 - smoothFactor) * smoothStutterLatency;
        CGLog.d(TAG + "mSmoothStutter: " + smoothStutter +
                ", ShutterLatency: " + PerfDog_Stutter);
    }

    private
    @PerfStateDef
    long getPerfState(GmCgPlayPerfInfo perfInfo) {
        // The order matters: POOR is checked first, so 9% loss is POOR even at low latency.
        // Latency 30 with loss 0.02 fails GOOD on loss and becomes NORMAL. Latency 100 with no
        // loss becomes WARMING.
        long stutterLatency = perfInfo.pVideoStutterLatency;
        boolean lowPerformance = stutterLatency >= STUTTER_LATENCY_MAX;
        boolean severePacketLoss = perfInfo.pLostRateNet >= LOST_RATE_HIGH;
        if (lowPerformance || severePacketLoss) {
            //极差
            return STATE_POOR;
        } else if (stutterLatency <= getStutterThreshold() && perfInfo.pLostRateNet <= LOST_RATE_GOOD) {
            //良好
            return STATE_GOOD;
        } else if (perfInfo.pVideoStutterLatency <= STUTTER_LATENCY_MID
                && perfInfo.pLostRateNet <= LOST_RATE_MEDIUM) {
            //一般
            return STATE_NORMAL;
        } else {
            return STATE_WARMING;
        }
    }

    /**
     * 根据外部控制指令判定下载策略的行为
     * <p>
     * 外部在需要调度下载策略时，传入指令值，这里会判定是否要需要调度
     * <p>
     * "11999" 表示进入功耗调速场景，暂停下载限速；其他指令在处于该场景时恢复下载限速
     *
     * @param command
     */
    public void handleCommand(String command) {
        // 整体上通过inPowerSavingScene标志防抖，不要短时间内频繁收到这个指令
        boolean power;
        // command must be non-null. Repeated pause commands are harmless because pause returns
        // while the limit is already zero.
        if (command.equals(  "11999")) {
            pauseDownloadStrategy();
            power = true;
        } else {
            if (!inPowerSavingScene) {
                // 防抖，如果已经恢复，不要反复短时间调用回调
                return;
            }
            // Cleared before resuming, because resumeDownloadStrategy skips the restore while this
            // flag is set.
            inPowerSavingScene = false;
            resumeDownloadStrategy();
            power = false;
        }
        inPowerSavingScene = power;
    }

    private long calculateDownloadLimitSpeed(
            int zennoRioPerfState,
            long score,
            double smoothScoreTrend,
            int mediumPerformanceThreshold,
            int highPerformanceThreshold) {
        // Every state starts from the limit last read from the listener.
        long limitSpeed = currentLimitSpeed;

        CGLog.i(TAG + "calculateDownloadLimitSpeed before, limitSpeed: " + limitSpeed);

        switch (zennoRioPerfState) {
            case STATE_GOOD:
                CGLog.i(TAG + ",McZennoRioPerfState.GOOD");
                // There is no upper cap: 204800 becomes 409600 with the default rate of 2.
                limitSpeed *= getRateChange();
                CGLog.i(TAG + "checkPoint GOOD!");
                break;
            case STATE_POOR:
                CGLog.i(TAG + ",McZennoRioPerfState.POOR");
                limitSpeed = getDefaultDownloadSpeed();
                break;
            case STATE_WARMING:
                CGLog.i(TAG + ",McZennoRioPerfState.WARMING");
                // The divisor grows with the score but never exceeds rateChange. For a score of 15
                // against 20 it is min(2, 1.75) = 1.75.
                double rate = Math.min(getRateChange(), (double) score / highPerformanceThreshold + 1);
                CGLog.i(TAG + "checkPoint WARMING! rate= " + rate);

                CGLog.i(TAG + ",McZennoRioPerfState.WARMING 根据平均值动态计算调节速度最大值为getSpeedChangeRate的取值 ," +
                        "rate = " + rate + ",limitSpeed = " + limitSpeed);
                // 409600 / 1.75 gives 234057, which is above the 204800 floor and is kept.
                limitSpeed = Math.max((int) (limitSpeed / rate), getDefaultDownloadSpeed());
                break;
            case STATE_NORMAL:
                CGLog.i(TAG + ",McZennoRioPerfState.NORMAL");
                int speedRange;
                if (Double.compare(smoothScoreTrend, 0) > 0) {
                    // A worsening trend cuts more as the score rises: score 10 against warning 13
                    // gives 71680 * (10/13 + 1) = 126818.
                    speedRange = (int) (SPEED_STEP * ((double) score / mediumPerformanceThreshold + 1));
                    limitSpeed -= speedRange;
                    CGLog.i(TAG + ",McZennoRioPerfState.NORMAL stutterLatencyAverage值越大，说明越卡，需要下载降低更多," +
                            "speedRange = " + speedRange + ",limitSpeed = " + limitSpeed);
                } else if (Double.compare(smoothScoreTrend, 0) < 0) {
                    // smoothScoreTrend 正数卡顿加重 负数卡顿减轻
                    speedRange = (int) (SPEED_STEP * (Math.min(0,
                            (double) (highPerformanceThreshold - score) / mediumPerformanceThreshold) + 1));
                    // NORMAL is chosen only below the poor threshold, so the min(0, ...) term is 0
                    // and a full 71680 is added.
                    limitSpeed += speedRange;
                    CGLog.i(TAG + ",McZennoRioPerfState.NORMALstutterLatencyAverage值越小，说明云游戏性能更好，下载可以调高越多 ," +
                            "speedRange = " + speedRange + ",limitSpeed = " + limitSpeed);
                } else {
                    // A flat trend adds a tenth of a step, 7168.
                    speedRange = (int) ((SPEED_STEP * 0.1));
                    limitSpeed += speedRange;
                    CGLog.i(TAG + ",McZennoRioPerfState.NORMAL " +
                            "卡顿值趋势未变化，尽量缓慢调节下载速度 ,speedRange = " + speedRange + ",limitSpeed = " + limitSpeed);
                }
                CGLog.i(TAG + "checkPoint NORMAL! speedRange= " + speedRange);
                // No NORMAL adjustment leaves the limit below the start speed.
                limitSpeed = Math.max(limitSpeed, getDefaultDownloadSpeed());
                break;
            // Callers pass only STATE_ constants, so the limit would come back unchanged here.
            case PerfStateDef.UNKNOWN:
                CGLog.i(TAG + ",McZennoRioPerfState.UNKNOWN");
                break;
        }

        CGLog.i(TAG + "calculateDownloadLimitSpeed after zennoRioPerfState: " +
                zennoRioPerfState + ", score: " + score + ", smoothScoreTrend: " +
                smoothScoreTrend + ", limitSpeed: " + limitSpeed);

        return limitSpeed;
    }

}
