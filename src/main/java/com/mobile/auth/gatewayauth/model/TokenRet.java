/*
 * Holds the outcome of a token request (status code, message, request id and number, token, vendor
 * name, carrier failure data) and converts it to and from JSON text. fromJson parses a string into
 * an org.json JSONObject and passes it with a fresh instance to JSONUtils.fromJson, while
 * toJsonString hands the instance to JSONUtils.toJson. Every method apart from the constructor
 * catches any Throwable, sends it to ExceptionReporter and returns a fallback (null, -1 or
 * nothing) instead of throwing. The instance keeps no state beyond its seven fields.
 */
package com.mobile.auth.gatewayauth.model;

import android.text.TextUtils;

import com.mobile.auth.gatewayauth.ExceptionReporter;
import com.nirvana.tools.jsoner.JSONUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mutable result object with no synchronization, so one instance should not be written from
 * several threads at once.
 */
public class TokenRet {
    private String code;
    private String msg;
    /**
     * Starts as an empty string from the constructor, and its setter ignores null or empty input,
     * so a value set only through the setter is never null.
     */
    private String carrierFailedResultData;
    private String requestId;
    /**
     * Left at the int default of 0 unless set, which is different from the -1 that getRequestCode
     * returns after a reported failure.
     */
    private int requestCode;
    private String token;
    private String vendorName;

    /**
     * Builds a TokenRet from JSON text. It returns null only when something other than a
     * JSONException escapes, after reporting it.
     */
    public static TokenRet fromJson(String json) {
        try {
            TokenRet ret = new TokenRet();

            try {
                // A null or empty string skips parsing, so fromJson("") yields a blank instance:
                // carrierFailedResultData is "", requestCode is 0 and the other fields are null.
                if (!TextUtils.isEmpty(json)) {
                    JSONObject jsonObject = new JSONObject(json);
                    JSONUtils.fromJson(jsonObject, ret, null);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return ret;
        } catch (Throwable e) {
            // If reporting the first error throws as well, that second error is reported and null
            // is still returned, so no exception leaves this method.
            try {
                ExceptionReporter.report(e);
                return null;
            } catch (Throwable e1) {
                ExceptionReporter.report(e1);
                return null;
            }
        }
    }

    /**
     * Sets carrierFailedResultData to "" so the getter returns an empty string rather than null on
     * a new instance.
     */
    public TokenRet() {
        this.carrierFailedResultData = "";
    }

    public String getCarrierFailedResultData() {
        try {
            return this.carrierFailedResultData;
        } catch (Throwable e) {
            try {
                ExceptionReporter.report(e);
                return null;
            } catch (Throwable e1) {
                ExceptionReporter.report(e1);
                return null;
            }
        }
    }

    public String getCode() {
        try {
            return this.code;
        } catch (Throwable e) {
            try {
                ExceptionReporter.report(e);
                return null;
            } catch (Throwable e1) {
                ExceptionReporter.report(e1);
                return null;
            }
        }
    }

    public String getMsg() {
        try {
            return this.msg;
        } catch (Throwable e) {
            try {
                ExceptionReporter.report(e);
                return null;
            } catch (Throwable e1) {
                ExceptionReporter.report(e1);
                return null;
            }
        }
    }

    /**
     * Returns -1 only if reading the field fails, so callers can tell a reported failure apart
     * from the unset default of 0.
     */
    public int getRequestCode() {
        try {
            return this.requestCode;
        } catch (Throwable e) {
            try {
                ExceptionReporter.report(e);
                return -1;
            } catch (Throwable e1) {
                ExceptionReporter.report(e1);
                return -1;
            }
        }
    }

    public String getRequestId() {
        try {
            return this.requestId;
        } catch (Throwable e) {
            try {
                ExceptionReporter.report(e);
                return null;
            } catch (Throwable e1) {
                ExceptionReporter.report(e1);
                return null;
            }
        }
    }

    public String getToken() {
        try {
            return this.token;
        } catch (Throwable e) {
            try {
                ExceptionReporter.report(e);
                return null;
            } catch (Throwable e1) {
                ExceptionReporter.report(e1);
                return null;
            }
        }
    }

    public String getVendorName() {
        try {
            return this.vendorName;
        } catch (Throwable e) {
            try {
                ExceptionReporter.report(e);
                return null;
            } catch (Throwable e1) {
                ExceptionReporter.report(e1);
                return null;
            }
        }
    }

    /**
     * Keeps the current value when the argument is null or empty. For example,
     * setCarrierFailedResultData("") after the constructor leaves the field as "".
     */
    public void setCarrierFailedResultData(String carrierFailedResultData) {
        try {
            if (!TextUtils.isEmpty(carrierFailedResultData)) {
                this.carrierFailedResultData = carrierFailedResultData;
            }
        } catch (Throwable e) {
            try {
                ExceptionReporter.report(e);
            } catch (Throwable e1) {
                ExceptionReporter.report(e1);
            }
        }
    }

    /**
     * Returns this so setters can be chained; after a reported failure it returns null instead.
     */
    public TokenRet setCode(String code) {
        try {
            this.code = code;
            return this;
        } catch (Throwable e) {
            try {
                ExceptionReporter.report(e);
                return null;
            } catch (Throwable e1) {
                ExceptionReporter.report(e1);
                return null;
            }
        }
    }

    public TokenRet setMsg(String msg) {
        try {
            this.msg = msg;
            return this;
        } catch (Throwable e) {
            try {
                ExceptionReporter.report(e);
                return null;
            } catch (Throwable e1) {
                ExceptionReporter.report(e1);
                return null;
            }
        }
    }

    public TokenRet setRequestCode(int requestCode) {
        try {
            this.requestCode = requestCode;
            return this;
        } catch (Throwable e) {
            try {
                ExceptionReporter.report(e);
                return null;
            } catch (Throwable e1) {
                ExceptionReporter.report(e1);
                return null;
            }
        }
    }

    /**
     * Unlike most setters here it returns void, so it cannot sit inside a chain of setter calls.
     */
    public void setRequestId(String requestId) {
        try {
            this.requestId = requestId;
        } catch (Throwable e) {
            try {
                ExceptionReporter.report(e);
            } catch (Throwable e1) {
                ExceptionReporter.report(e1);
            }
        }

    }

    public TokenRet setToken(String token) {
        try {
            this.token = token;
            return this;
        } catch (Throwable e) {
            try {
                ExceptionReporter.report(e);
                return null;
            } catch (Throwable e1) {
                ExceptionReporter.report(e1);
                return null;
            }
        }
    }

    public TokenRet setVendorName(String vendorName) {
        try {
            this.vendorName = vendorName;
            return this;
        } catch (Throwable e) {
            try {
                ExceptionReporter.report(e);
                return null;
            } catch (Throwable e1) {
                ExceptionReporter.report(e1);
                return null;
            }
        }
    }

    /**
     * Serializes through JSONUtils.toJson and returns null, after reporting, if that step throws.
     */
    public String toJsonString() {
        try {
            return JSONUtils.toJson(this, null).toString();
        } catch (Throwable e) {
            try {
                ExceptionReporter.report(e);
                return null;
            } catch (Throwable e1) {
                ExceptionReporter.report(e1);
                return null;
            }
        }
    }

    @Override
    public String toString() {
        // Writes all seven fields into one line, and any null field shows up as the text null.
        try {
            return "TokenRet{vendorName='" + this.vendorName + '\'' + ", code='" + this.code + '\'' + ", msg='" + this.msg + '\'' + ", carrierFailedResultData=" + this.carrierFailedResultData + '\'' + ", requestId=" + this.requestId + '\'' + ", requestCode=" + this.requestCode + ", token='" + this.token + '\'' + '}';
        } catch (Throwable e) {
            try {
                ExceptionReporter.report(e);
                return null;
            } catch (Throwable e1) {
                ExceptionReporter.report(e1);
                return null;
            }
        }
    }
}
