/*
 * Sends a throwable to crash storage and the error log, stopping runaway nesting when reporting
 * itself fails. Null input and throwables already four report frames deep are skipped; otherwise
 * the crash is saved and forwarded through CrashManager under one fresh UUID when an Application
 * is found, and the stack trace is logged either way.
 */
package com.mobile.auth.gatewayauth;

import android.app.Application;
import android.util.Log;

import com.mobile.auth.gatewayauth.manager.CrashManager;
import com.mobile.auth.gatewayauth.utils.AuthLogger;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;

import java.util.UUID;

public class ExceptionReporter {
    public ExceptionReporter() {
        super();
    }

    public static void report(Throwable throwable) {
        // A failure thrown while reporting carries one report frame per enclosing report call, so
        // one created three calls deep is still handled while one created four deep is dropped.
        if(throwable != null && !ExceptionReporter.isAlreadyReported(throwable)) {
            Application application = ReflectionUtils.getApplication();
            if(application != null) {
                CrashManager crashManager = CrashManager.getInstance(application);
                // saveCrash and reportCrash get this same id, linking the stored record to the
                // forwarded one.
                String crashId = UUID.randomUUID().toString();
                crashManager.saveCrash(Thread.currentThread().getName(), Log.getStackTraceString(throwable), crashId, true, "java");
                crashManager.reportCrash(Thread.currentThread(), throwable, crashId);
            }

            // Runs even with no Application, so the trace is at least logged.
            AuthLogger.logError(Log.getStackTraceString(throwable));
        }
    }

    // Counts this class's "report" frames on the stack; four or more counts as too deep.
    private static final boolean isAlreadyReported(Throwable throwable) {
        int matchCount;
        try {
            StackTraceElement[] stackTrace = throwable.getStackTrace();
            int length = stackTrace.length;
            matchCount = 0;
            for(int i = 0; i < length; ++i) {
                StackTraceElement element = stackTrace[i];
                if((element.getClassName().equals(ExceptionReporter.class.getName())) && (element.getMethodName().equals("report"))) {
                    ++matchCount;
                }
            }
        }
        catch(Throwable e) {
            // When the trace cannot be read, the new failure is reported instead and the original
            // counts as not too deep.
            try {
                ExceptionReporter.report(e);
                return false;
            }
            catch(Throwable e1) {
                ExceptionReporter.report(e1);
                return false;
            }
        }

        return matchCount >= 4;
    }
}
