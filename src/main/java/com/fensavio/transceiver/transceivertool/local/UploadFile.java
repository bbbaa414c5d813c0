/*
 * Runs an "upload a local file" task, accepting only files whose canonical path lies inside the
 * app's own internal or external data directory. exceuteLocalTask checks the parameters on the
 * caller's thread, then hands an AsyncTask to the cached thread pool and returns at once. The task
 * sends the file's size and MD5 to baseUrl + enq/getfiletoken and gets back an upload host and
 * auth code. It then zips the file under the external files dir, PUTs the zip to that host and
 * deletes it. Whichever way it exits, its finally block reports the res code to the callback and
 * to ReportBase.
 */
package com.fensavio.transceiver.transceivertool.local;

import com.fensavio.transceiver.TransceiverManager;
import com.fensavio.transceiver.VmpCallback;
import com.fensavio.transceiver.transceivertool.constant.ErrorCode;
import com.fensavio.transceiver.transceivertool.json.CustomPipeReq;
import com.fensavio.transceiver.transceivertool.json.LocalTaskParam;
import com.fensavio.transceiver.transceivertool.report.ReportBase;
import com.fensavio.transceiver.transceivertool.util.CosSigUtil;
import com.fensavio.transceiver.transceivertool.util.FileUtil;
import com.fensavio.transceiver.transceivertool.util.HttpUtil;
import com.fensavio.transceiver.transceivertool.util.LogUtil;
import com.fensavio.transceiver.transceivertool.util.ThreadPoolManager;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadFile implements ILocalTask {
    @Override
    public int checkParam(HashMap<String, String> param) {
        // The context check comes first because the path check below reads the app's file
        // directories from that same context.
        if (TransceiverManager.getInstance().getAppContext() == null) {
            LogUtil.e("ENQSDK", "please init first");
            return ErrorCode.ERROR_DATA_INIT_INVALID.getKey();
        }

        // Length below 2 rejects both an empty name and a single-character one.
        if (param.get("filename") == null || param.get("filename").length() < 2) {
            LogUtil.e("ENQSDK", "no filename");
            return ErrorCode.ERROR_PARAM_TASK_INVALID.getKey();
        }

        boolean isPrivate;
        try {
            // Canonicalizing resolves ".." segments and symlinks, so a path that only looks as if
            // it starts inside the app directory cannot pass the prefix check.
            String canonical = new File(param.get("filename")).getCanonicalPath();
            File extDir = TransceiverManager.getInstance().getAppContext().getExternalFilesDir(null);
            // The parent of getFilesDir is the app's internal data root, and the parent of the
            // external files dir is its external root; a path under either one counts as private.
            isPrivate = isUnder(canonical, TransceiverManager.getInstance().getAppContext().getFilesDir().getParentFile())
                    || isUnder(canonical, extDir == null ? null : extDir.getParentFile());
        } catch (IOException e) {
            // If the path cannot be canonicalized, the file is treated as foreign and the task is
            // rejected.
            isPrivate = false;
        }
        if (!isPrivate) {
            LogUtil.e("ENQSDK", "can not upload other app data");
            return ErrorCode.ERROR_PRIVATE_FILE.getKey();
        }

        return ErrorCode.SUCCESS.getKey();
    }

    /**
     * Appending the separator stops sibling-prefix matches: with root /a/app, the path /a/app2/f
     * fails because it does not start with "/a/app/", while /a/app/f passes.
     */
    private static boolean isUnder(String path, File root) throws IOException {
        if (root == null) {
            return false;
        }
        String rootPath = root.getCanonicalPath();
        return path.equals(rootPath) || path.startsWith(rootPath + File.separator);
    }

    @Override
    public int exceuteLocalTask(LocalTaskParam data, String uuid, VmpCallback customPipeCallback) {
        // Parameters are checked again here, so this entry point does not rely on the caller
        // having called checkParam.
        int ret = checkParam(data.param);
        if (ret != ErrorCode.SUCCESS.getKey()) {
            return ret;
        }
        String url2Request = String.format("https://%s/%s", TransceiverManager.getInstance().baseUrl, "enq/getfiletoken");
        AsyncTask task = new AsyncTask(url2Request, data, uuid, customPipeCallback);
        // SUCCESS here only means the task was queued; the upload outcome arrives later through
        // the callback and the report.
        ThreadPoolManager.getInstance().executeTaskByCachedExecutor(task);
        return ErrorCode.SUCCESS.getKey();
    }

    /**
     * The constructor sets the request data. parseResp fills cosAccessCode and cosUrl, and res
     * starts as SUCCESS and is overwritten on each failure path before the finally block reads it.
     */
    public static class AsyncTask implements Runnable {
        public AsyncTask(String urlPath, LocalTaskParam data, String uuid, VmpCallback customPipeCallback1) {
            urlPath_ = urlPath;
            rawData_ = data;
            uuid_ = uuid;
            customPipeCallback = customPipeCallback1;
        }

        /**
         * Returns true only when the JSON parses, code is 0 and both authCodes and cosHost are at
         * least 2 characters long. Only then are cosAccessCode and cosUrl usable for the upload.
         */
        private boolean parseResp(String data) {
            if (data == null) {
                return false;
            }
            try {
                TaskConfig taskCfg = new TaskConfig();
                if(!taskCfg.parseJson(new JSONObject(data))) {
                    return false;
                }
                if (taskCfg.code != 0) {
                    return false;
                }

                cosAccessCode = taskCfg.data.get("authCodes");
                cosUrl = taskCfg.data.get("cosHost");
                if (cosAccessCode == null || cosAccessCode.length() < 2 ||
                        cosUrl == null || cosUrl.length() < 2) {
                    return false;
                }

                cosUrl = String.format("https://%s", cosUrl);
                return true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return false;
        }

        @Override
        public void run() {
            //上报任务结果
            JSONObject finalResp = new JSONObject();
            JSONObject result = new JSONObject();
            JSONObject data = new JSONObject();
            // Start time in milliseconds; the finally block subtracts it to get the total
            // execution time.
            long invokeResult = System.currentTimeMillis();
            String filepath = rawData_.param.get("filename");
            String errMsg = "";

            try {
                if (!FileUtil.checkFileExsits(filepath)) {
                    LogUtil.e("ENQSDK", "src file is not existed");
                    res = ErrorCode.ERROR_SYSTEM_NO_FILE.getKey();
                    errMsg = "src file is not existed";
                    return;
                }

                // The map is copied so the added filesize and md5 do not change rawData_.param,
                // which is reported later as the original task parameters.
                HashMap<String,String> param = new HashMap<>(rawData_.param);
                param.put("filesize", String.valueOf(FileUtil.getFileSize(filepath)));
                param.put("md5", CosSigUtil.getFileMD5(filepath));

                TransceiverManager.getInstance().refreshNetworkInfo();
                CustomPipeReq requestData = new CustomPipeReq(param);
                String postParam = requestData.generatePostParam();
                if (postParam == null) {
                    LogUtil.e("ENQSDK", "generate requestData failed");
                    res = ErrorCode.ERROR_PARAM_REQ_INVALID.getKey();
                    errMsg = "generate requestData failed";
                    return;
                }

                LogUtil.i("ENQSDK", String.format("request remote server Data:%s", postParam));
                HttpUtil httpUtil = new HttpUtil();
                // The token request gets a read timeout of 1000, shorter than the 3000 used for
                // the file upload below.
                httpUtil.setmConnectTimeout(3000);
                httpUtil.setmReadTimeout(1000);
                String resp = httpUtil.post(urlPath_, postParam);
                if (resp == null) {
                    LogUtil.e("ENQSDK", "remote server response:null");
                    res = ErrorCode.ERROR_HTTP_RESP_NULL.getKey();
                    errMsg = "no response from remote svr";
                    return;
                }

                // the response carries the upload auth codes, so its body is not logged
                LogUtil.i("ENQSDK", "remote server response received");
                if (!parseResp(resp)) {
                    LogUtil.e("ENQSDK", "remote server invalid response");
                    res = ErrorCode.ERROR_HTTP_RESP_INVALID.getKey();
                    errMsg = "invalid response";
                    return ;
                }

                String fileName = String.format("%s/%s", FileUtil.getExFileDir(TransceiverManager.getInstance().getAppContext()),
                        "ENQSDK/upload");
                boolean rc = FileUtil.createDirs(fileName);
                if  (!rc) {
                    LogUtil.e("ENQSDK", "create dir failed");
                    res = ErrorCode.ERROR_SYSTEM_NO_FILE.getKey();
                    errMsg = "create dir failed";
                    return;
                }

                // Using the task uuid in the zip name keeps concurrent uploads apart. A leftover
                // zip with the same uuid makes the task fail rather than be overwritten.
                String zipfile = String.format("%s/uploadFile_%s.zip", fileName, uuid_);
                if (FileUtil.checkFileExsits(zipfile)) {
                    LogUtil.e("ENQSDK", "zipfile has been existed");
                    res = ErrorCode.ERROR_SYSTEM_IO.getKey();
                    errMsg = "create dir failed";
                    return;
                }

                if(!FileUtil.compress(filepath, zipfile)) {
                    LogUtil.e("ENQSDK", "zipfile has been existed");
                    res = ErrorCode.ERROR_SYSTEM_IO.getKey();
                    errMsg = "create dir failed";
                    return ;
                }

                httpUtil = new HttpUtil();
                httpUtil.setmReadTimeout(3000);
                httpUtil.setmConnectTimeout(3000);
                // putFile returns an int that is compared with 0 and 200 below.
                int uploadRes = httpUtil.putFile(cosUrl, cosAccessCode, zipfile);
                // The zip is deleted right after the PUT, whatever its result, so failed uploads
                // leave no archive behind.
                FileUtil.deleteFile(zipfile);

                // A result of 0 means no response, 200 means success and leaves res at SUCCESS,
                // and any other code is reported as ERROR_AUTH_COS.
                if (uploadRes == 0) {
                    LogUtil.d("ENQSDK", "cosServer resp is null");
                    res = ErrorCode.ERROR_HTTP_RESP_NULL.getKey();
                    errMsg = "cosServer resp is null";
                    return;
                }

                if (uploadRes == 200) {
                    LogUtil.d("ENQSDK", "uplod file to cos, ok");
                    return;
                } else {
                    LogUtil.e("ENQSDK", "cosServer response: auth fail");
                    res = ErrorCode.ERROR_AUTH_COS.getKey();
                    errMsg = "cosServer response: auth fail";
                    return;
                }
            } catch (Exception e) {
                // Any exception from hashing, zipping or HTTP maps to ERROR_TASK_FAIL_UNKNOWN, and
                // its text becomes the message.
                res = ErrorCode.ERROR_TASK_FAIL_UNKNOWN.getKey();
                errMsg = e.toString();
                LogUtil.e("ENQSDK", String.format("Exception:%s", e.toString()));
            } finally {
                // This block runs after every return above, including the success return, so each
                // run produces exactly one callback message and one report attempt.
                try {
                    // data.result holds res as a string, while result.code holds it as a number.
                    data.put("result", String.valueOf(res));
                    result.put("code", res);
                    result.put("msg", errMsg);
                    result.put("param", LocalTaskParam.generateJsonStr(rawData_));
                    result.put("data", data);
                    result.put("cmd", rawData_.cmd);
                    finalResp.put("localTaskApi", result);

                    // The callback is optional; without it, the outcome reaches only the report.
                    if (customPipeCallback != null) {
                        customPipeCallback.notifySystemInfo(finalResp.toString());
                    }

                    // Elapsed time covers the whole run: hashing, the token request, zipping and
                    // the upload.
                    long reportTime = System.currentTimeMillis() - invokeResult;
                    HashMap<String, String> reportInfo = new HashMap<String, String>();
                    reportInfo.put("type", rawData_.type);
                    reportInfo.put("cmd", rawData_.cmd);
                    reportInfo.put("name", rawData_.name);
                    reportInfo.put("param", LocalTaskParam.generateJsonStr(rawData_));
                    reportInfo.put("taskUuid", uuid_);
                    reportInfo.put("invokeCode", "");
                    reportInfo.put("executeCode", String.valueOf(res));
                    reportInfo.put("executeTime", String.valueOf(reportTime));
                    reportInfo.put("executeResult", data.toString());
                    ReportBase.getInstance().report2Tdm("localTaskApi", reportInfo);
                } catch (Exception e) {
                    LogUtil.e("ENQSDK", String.format("Exception:%s", e.toString()));
                    e.printStackTrace();
                }
            }
        }

        private String uuid_;
        private String urlPath_;
        private LocalTaskParam rawData_;

        private VmpCallback customPipeCallback;
        private String cosAccessCode;
        private String cosUrl;

        private int res = ErrorCode.SUCCESS.getKey();
    };

    /**
     * Holds the token response: code, errmsg and the string entries of its data object. Before
     * parsing succeeds, code stays -1 and data stays empty.
     */
    public static class TaskConfig {
        public TaskConfig() {
            code = -1;
            message = "";
            data = new HashMap<>();
        }

        /**
         * Returns false if code, errmsg or data is missing or of the wrong type. In that case
         * entries already copied into data remain, but parseResp discards the object on false.
         */
        public boolean parseJson(JSONObject json) {
            try {
                code = json.getInt("code");
                message = json.getString("errmsg");
                JSONObject jsondata = json.getJSONObject("data");
                Iterator<String> it = jsondata.keys();
                while (it.hasNext()) {
                    String curKey = it.next();
                    // Null values are skipped, so such keys stay absent from data and parseResp
                    // treats them as missing.
                    if (jsondata.isNull(curKey)) {
                        continue;
                    }
                    String curVal = jsondata.getString(curKey);
                    data.put(curKey, curVal);
                }
                return true;
            } catch (JSONException e) {
                LogUtil.e("ENQSDK", e.toString());
            }
            return false;
        }

        public int code;
        public String message;
        public HashMap<String, String> data;
    }
}
