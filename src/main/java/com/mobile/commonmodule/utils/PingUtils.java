/*
 * Decides network reachability by running the system ping command and reading its exit status and
 * output. isNetworkReachable pings a fixed host once with a three-second deadline.
 */
package com.mobile.commonmodule.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;

public class PingUtils {
    public static boolean isNetworkReachable() {
        return ping("www.ping-target.example", 1, 3);
    }

    /**
     * <li>判断网络是否连通</li>
     */
    public static boolean ping(String ip, int count, int timeout) {
        Runtime runtime = null;
        Process process = null;
        try {
            runtime = Runtime.getRuntime();
            // -c sets the packet count and -w the overall deadline in seconds, so the call can
            // block for up to timeout seconds.
            process = runtime.exec(String.format(Locale.getDefault(), "ping -c %d -w %d %s", count, timeout, ip));
            InputStream input = process.getInputStream();
            BufferedReader in = new BufferedReader(new InputStreamReader(input));
            StringBuilder stringBuffer = new StringBuilder();
            String content = "";
            // Output is drained fully before waitFor, so the process cannot stall on a full output
            // pipe.
            while ((content = in.readLine()) != null) {
                stringBuffer.append(content);
            }
            int status = process.waitFor();
            if (status == 0) {
                return true;
            } else {
                // A non-zero exit still counts as reachable when there was output and it does not
                // report 100% packet loss; no output at all means false.
                return stringBuffer.indexOf("100% packet loss") != -1 ? false : stringBuffer.length() > 0;
            }
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        } finally {
            if (process != null) {
                process.destroy();
            }
            if (runtime != null) {
                runtime.gc();
            }
        }
        return false;
    }
}
