/*
 * Models a nested response with three levels: an outer holder, an upload response carrying a
 * request id, and a result carrying a code, a message and a boolean flag. Each level is a plain
 * mutable object whose fields are reached through getters and setters. Every getter and setter
 * catches any Throwable, passes it to ExceptionReporter, and then returns null, false or nothing
 * rather than throwing. The classes only store values and enforce no rules about which fields must
 * be present.
 */
package com.mobile.auth.gatewayauth.model;

import com.mobile.auth.gatewayauth.ExceptionReporter;

/**
 * Outer holder whose only content is the nested upload response. It stays null until the setter is
 * called.
 */
public class URBInfo {
    /**
     * The field name keeps its underscores, and the getter and setter names repeat it exactly.
     */
    private AlibabaAliqinPnsInfoUploadResponse alibaba_aliqin_pns_info_upload_response;

    public URBInfo() {
    }

    /**
     * Returns null both when nothing has been set and after a reported failure, so callers must
     * null-check before going deeper into the structure.
     */
    public AlibabaAliqinPnsInfoUploadResponse getAlibaba_aliqin_pns_info_upload_response() {
        try {
            return this.alibaba_aliqin_pns_info_upload_response;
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
     * Stores the reference it is given as is, null included, and returns nothing, so calls cannot
     * be chained.
     */
    public void setAlibaba_aliqin_pns_info_upload_response(AlibabaAliqinPnsInfoUploadResponse alibaba_aliqin_pns_info_upload_response) {
        try {
            this.alibaba_aliqin_pns_info_upload_response = alibaba_aliqin_pns_info_upload_response;
        } catch (Throwable e) {
            try {
                ExceptionReporter.report(e);
            } catch (Throwable e1) {
                ExceptionReporter.report(e1);
            }
        }

    }

    /**
     * Middle level of the structure, pairing a request id string with a Result object. Both start
     * as null.
     */
    public static class AlibabaAliqinPnsInfoUploadResponse {
        private String request_id;
        private Result result;

        public AlibabaAliqinPnsInfoUploadResponse() {
        }

        /**
         * A null return here means either that no id was set or that a failure was reported. The
         * two cases cannot be told apart.
         */
        public String getRequest_id() {
            try {
                return this.request_id;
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
         * Callers reading the code or message must first check this for null, because the result
         * is never created automatically.
         */
        public Result getResult() {
            try {
                return this.result;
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

        public void setRequest_id(String request_id) {
            try {
                this.request_id = request_id;
            } catch (Throwable e) {
                try {
                    ExceptionReporter.report(e);
                } catch (Throwable e1) {
                    ExceptionReporter.report(e1);
                }
            }

        }

        public void setResult(Result result) {
            try {
                this.result = result;
            } catch (Throwable e) {
                try {
                    ExceptionReporter.report(e);
                } catch (Throwable e1) {
                    ExceptionReporter.report(e1);
                }
            }

        }

        /**
         * Innermost level, carrying a status code string, a message string and a boolean flag.
         */
        public static class Result {
            private String code;
            /**
             * Defaults to false until setModule is called.
             */
            private boolean module;
            private String message;

            public Result() {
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

            public String getMessage() {
                try {
                    return this.message;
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
             * Returns false after a reported failure, which is indistinguishable from the default
             * or an explicit false.
             */
            public boolean isModule() {
                try {
                    return this.module;
                } catch (Throwable e) {
                    try {
                        ExceptionReporter.report(e);
                        return false;
                    } catch (Throwable e1) {
                        ExceptionReporter.report(e1);
                        return false;
                    }
                }
            }

            /**
             * Like all setters in this structure it accepts null and returns void, leaving
             * validation to the caller.
             */
            public void setCode(String code) {
                try {
                    this.code = code;
                } catch (Throwable e) {
                    try {
                        ExceptionReporter.report(e);
                    } catch (Throwable e1) {
                        ExceptionReporter.report(e1);
                    }
                }

            }

            public void setMessage(String message) {
                try {
                    this.message = message;
                } catch (Throwable e) {
                    try {
                        ExceptionReporter.report(e);
                    } catch (Throwable e1) {
                        ExceptionReporter.report(e1);
                    }
                }

            }

            public void setModule(boolean module) {
                try {
                    this.module = module;
                } catch (Throwable e) {
                    try {
                        ExceptionReporter.report(e);
                    } catch (Throwable e1) {
                        ExceptionReporter.report(e1);
                    }
                }

            }
        }
    }
}
