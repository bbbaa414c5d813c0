/*
 * Runs one file-transfer command: it validates the request parameters, checks that the requested
 * log path stays inside the app's own storage, collects the matching files newest first and then
 * either queues one child task per file or zips a single file and uploads it. checkParamValid
 * copies the request values into the Param fields that executeTask reads, so it is expected to run
 * first; otherwise those fields keep their empty or zero defaults. The inherited data, result,
 * status and errorCode fields carry the input, the reported event fields and the outcome between
 * these steps.
 */
package com.fensavio.transceiver.transceivertool.command.transferfile;

import com.fensavio.transceiver.TransceiverManager;
import com.fensavio.transceiver.transceivertool.command.TNetCommandTask;
import com.fensavio.transceiver.transceivertool.constant.ErrorCode;
import com.fensavio.transceiver.transceivertool.constant.TaskStatus;
import com.fensavio.transceiver.transceivertool.report.ReportBase;
import com.fensavio.transceiver.transceivertool.util.CosSigUtil;
import com.fensavio.transceiver.transceivertool.util.FileUtil;
import com.fensavio.transceiver.transceivertool.util.LogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class TransferFileTask extends TNetCommandTask {

    // task的请求参数
    private String logPathParam = "";
    private String authCodeParam = "";
    private String authCodesParam = "";
    private String urlParam = "";
    private String destNameParam = "";
    private String methodParam = "";
    /**
     * checkParamValid clamps maxFileNumParam to 1..10 and maxFileSizeParam to 1..104857600 bytes
     * (100 MiB), falling back to the upper bound when a value is missing, unparsable or out of
     * range.
     */
    private int maxFileNumParam = 0;
    private long maxFileSizeParam = 0;

    /**
     * taskData is copied into a new map, so the defaults checkParamValid later writes do not touch
     * the caller's map. Every report key is put into result up front with an empty value, so a
     * task that fails early still reports a full set of keys. Each instance draws its own
     * event_id, so child tasks share taskID but not event_id.
     */
    public TransferFileTask(String cmdName, long taskID, String taskType, Map<String, String> taskData, String taskScene) {
        this.name = cmdName;
        this.taskScene = taskScene;
        this.taskID = taskID;
        this.type = taskType;
        result = new HashMap<>();
        data = new HashMap<>();
        data.putAll(taskData);
        result.put("taskScene", taskScene);
        result.put("taskid", String.valueOf(taskID));
        result.put("event_id", CosSigUtil.getUUID());
        result.put("event_type", cmdName);
        result.put("network_type", "");
        result.put("client_addr", "");
        result.put("filename", "");
        result.put("filesize", "");
        result.put("client_path", "");
        result.put("server_path", "");
        result.put("upload_time", "");
        result.put("event_code", "");
        result.put("event_total_time", "");
    }

    // 检查文件GDPR策略
    private boolean checkFileGDPR(String filePath) {
        // The package name is only checked for being non-empty. Relative paths pass as soon as
        // they hold no "..", because executeTask appends them to the external files directory, so
        // the ".." test is the only check they get. Absolute paths pass only when they lie under
        // the external files directory, under the parent of getFilesDir() (the app data
        // directory), or under the parent of getExternalFilesDir(null).
        String extDir = FileUtil.getExFileDir(TransceiverManager.getInstance().getAppContext());
        String pkgName = TransceiverManager.getInstance().getAppContext().getPackageName();
        if (extDir == null || extDir.length() == 0)
            return false;
        if (pkgName == null || pkgName.length() == 0)
            return false;
        // contains ..
        if (filePath.contains("..")) {
            return false;
        }
        // absolute path
        if (filePath.startsWith("/")) {
            try {
                File target = new File(filePath);
                if (isInsideDir(new File(extDir), target))
                    return true;
                File dataDir = TransceiverManager.getInstance().getAppContext().getFilesDir().getParentFile();
                if (dataDir != null && isInsideDir(dataDir, target))
                    return true;
                File exFilesDir = TransceiverManager.getInstance().getAppContext().getExternalFilesDir(null);
                if (exFilesDir != null && exFilesDir.getParentFile() != null && isInsideDir(exFilesDir.getParentFile(), target))
                    return true;
            } catch (IOException e) {
                return false;
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Both paths are made canonical, so "." segments and symbolic links are resolved before the
     * prefix test. Appending the separator stops a sibling with the same prefix from matching:
     * with base /data/app, /data/app/a.log is inside but /data/apple/a.log is not. The directory
     * itself also counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        String target = file.getCanonicalPath();
        return target.startsWith(base + File.separator);
    }

    /**
     * Each file becomes one zip entry named by its bare file name, and files are taken in list
     * order until maxNum entries are written. The count is tested after each write, so a maxNum of
     * 0 or less still writes the first file. A missing source file maps to ERROR_SYSTEM_NO_FILE
     * and any other I/O failure, including a duplicate entry name, maps to ERROR_SYSTEM_IO.
     */
    private int compressFile(ArrayList<UploadFileInfo> srcFileList, String zipFilePath, int maxNum)
    {
        ZipOutputStream out = null;
        FileInputStream in = null;
        int error = ErrorCode.SUCCESS.getKey();
        try{
            File zipFile = new File(zipFilePath);
            out = new ZipOutputStream(new FileOutputStream(zipFile));

            int fileCount=0;
            for(UploadFileInfo srcFile : srcFileList){
                in = new FileInputStream(srcFile.fileHandle);
                out.putNextEntry(new ZipEntry(srcFile.fileHandle.getName()));
                int len;
                byte[] buffer = new byte[1024];
                while((len=in.read(buffer))!=-1){
                    out.write(buffer, 0, len);
                }
                in.close();
                fileCount++;
                if(fileCount>=maxNum)
                    break;
            }
            out.close();
        }catch(FileNotFoundException ex){
            error = ErrorCode.ERROR_SYSTEM_NO_FILE.getKey();
        }catch(IOException e){
            error = ErrorCode.ERROR_SYSTEM_IO.getKey();
        }finally{
            try {
                if(out!=null)
                    out.close();
                if(in!=null)
                    in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return error;

    }
    /**
     * A trailing "/" is dropped first. An existing file yields itself, and an existing directory
     * yields only its direct regular files, with no recursion. Otherwise the last segment is
     * treated as a regular expression for file names in the parent directory. Either way the list
     * is sorted by the modification time captured in UploadFileInfo and reversed, so index 0 is
     * the newest file.
     */
    private ArrayList<UploadFileInfo> getFileListOrderByTimeDesc(String srcPath){
        ArrayList<UploadFileInfo> arrayListFile = new ArrayList<UploadFileInfo>();
        String revisePath = srcPath;
        if(revisePath!=null)
        {
            if(revisePath.endsWith("/"))
                revisePath = revisePath.substring(0,revisePath.length()-1);
        }

        if(FileUtil.checkFileExsits(revisePath)){
            File file = new File(revisePath);
            if(file.isFile())
            {
                arrayListFile.add(new UploadFileInfo(file));
            }else if(file.isDirectory()){
                File[] tempList = file.listFiles();
                if (tempList == null)
                    return arrayListFile;
                for (File iterator : tempList) {
                    if(iterator.isFile())
                        arrayListFile.add(new UploadFileInfo(iterator));
                }
            }
        }else{
            // the last path segment is a regular expression for file names
            String[] pathArray = revisePath.split("/");
            // At least three segments are needed, because a leading "/" gives an empty first
            // segment: "/logs/app_.*" splits into "", "logs" and "app_.*", leaving "/logs" as the
            // directory.
            if(pathArray.length < 3)
                return arrayListFile;
            String fileNameRegExp = pathArray[pathArray.length-1];
            Pattern pattern = null;
            try {
                pattern = Pattern.compile(fileNameRegExp);
            } catch (Exception e) {
                e.printStackTrace();
                return arrayListFile;
            }
            StringBuilder sb = new StringBuilder();
            for (int i=0; i<pathArray.length-1; i++)
            {
                // Empty segments are skipped, so doubled slashes collapse and the rebuilt
                // directory always starts with "/".
                if (pathArray[i].length() > 0) {
                    sb.append("/");
                    sb.append(pathArray[i]);
                }
            }

            File file = new File(sb.toString());
            // When the rebuilt parent path is a regular file, it is added without testing the
            // pattern.
            if(file.isFile())
            {
                arrayListFile.add(new UploadFileInfo(file));
            }else if(file.isDirectory()){
                File[] tempList = file.listFiles();
                if (tempList == null)
                    return arrayListFile;
                for (File iterator : tempList) {
                    if(iterator.isFile())
                    {
                        String fileName = iterator.getName();
                        // matches() needs the whole name to fit the pattern: "app_.*\.log" accepts
                        // app_1.log but not old_app_1.log.
                        if(pattern.matcher(fileName).matches())
                        {
                            arrayListFile.add(new UploadFileInfo(iterator));
                        }
                    }
                }
            }
            Collections.sort(arrayListFile);
            Collections.reverse(arrayListFile);
            return arrayListFile;
        }

        Collections.sort(arrayListFile);
        Collections.reverse(arrayListFile);
        return arrayListFile;
    }
    /**
     * Sums the sizes of the first maxNum entries: sizes 5, 3 and 2 with maxNum 2 give 8. A maxNum
     * outside 1..10 returns 0, which executeTask then rejects as an invalid size.
     */
    private long getFileSize(ArrayList<UploadFileInfo> srcFileList, int maxNum){
        long totalSize = 0;
        if(maxNum<1 || maxNum>10)
            return totalSize;
        int count=0;
        for(UploadFileInfo srcFile : srcFileList)
        {
            if(count<maxNum) {
                totalSize += srcFile.fileSize;
                count++;
            }
            else {
                break;
            }
        }
        return totalSize;
    }
    /**
     * "type" must be present but is not read here. logPath, authCode, authCodes, url and destName
     * must be non-empty. bucket and method get defaults when missing or empty, and sensitiveInfo
     * is set to "" when absent. The returned flag only reports whether the mandatory keys are
     * present.
     */
    @Override
    public boolean checkParamValid() {
        if(data == null)
            return false;
        if (!data.containsKey("type")) {
            return false;
        }

        //params mandatory check
        if (data.containsKey("logPath") == false || data.get("logPath") == null  || data.get("logPath").length()<1)
            return false;
        logPathParam = data.get("logPath");

        if (data.containsKey("authCode") == false || data.get("authCode") == null || data.get("authCode").length()<1)
            return false;
        authCodeParam = data.get("authCode");

        if (data.containsKey("authCodes") == false || data.get("authCodes") == null || data.get("authCodes").length()<1)
            return false;
        authCodesParam = data.get("authCodes");

        if (data.containsKey("url") == false || data.get("url") == null || data.get("url").length()<1)
            return false;
        urlParam = data.get("url");

        if (data.containsKey("destName") == false || data.get("destName") == null || data.get("destName").length()<1)
            return false;
        destNameParam = data.get("destName");

        if (data.containsKey("bucket") == false || data.get("bucket") == null || data.get("bucket").length()<1)
            data.put("bucket", "transceivertool");

        if (data.containsKey("method") == false || data.get("method") == null || data.get("method").length()<1)
            data.put("method", "tdm-binary");
        methodParam = data.get("method");

        try {
            // A missing key reaches parseInt as null and throws NumberFormatException, which the
            // catch below turns into the default of 10.
            int maxFileNum = Integer.parseInt(data.get("maxFileNum"));
            if(maxFileNum<1 || maxFileNum>10) {
                data.put("maxFileNum", String.valueOf(10));
                maxFileNumParam=10;
            }else
            {
                maxFileNumParam=maxFileNum;
            }
        } catch (Exception ex) {
            data.put("maxFileNum", String.valueOf(10));
            maxFileNumParam = 10;
        }

        try {
            // The size is parsed as an int, so a value beyond the int range throws and falls back
            // to the 100 MiB default, the same as an out-of-range value.
            int maxFileSize = Integer.parseInt(data.get("maxFileSize"));
            if(maxFileSize<1 || maxFileSize>104857600) {
                data.put("maxFileSize", String.valueOf(100*1024*1024));
                maxFileSizeParam=100*1024*1024;
            }
            else
                maxFileSizeParam=maxFileSize;
        } catch (Exception ex) {
            data.put("maxFileSize", String.valueOf(100*1024*1024));
            maxFileSizeParam = 100*1024*1024;
        }
        if (data.containsKey("sensitiveInfo") == false || data.get("sensitiveInfo") == null)
            data.put("sensitiveInfo", "");

        return true;
    }

    /**
     * The modification time and length are read once, at construction, so sorting and size checks
     * use that snapshot even if the file changes later.
     */
    public static class UploadFileInfo implements java.lang.Comparable<UploadFileInfo> {
        private File fileHandle;
        private long modifyTime;
        private long fileSize;
        private  UploadFileInfo(File fileHandle)
        {
            this.fileHandle = fileHandle;
            this.modifyTime = fileHandle.lastModified();
            this.fileSize = fileHandle.length();
        }
        @Override
        public int compareTo(UploadFileInfo otherFile) {
            // Orders by modification time, oldest first, with equal times ranked equal.
            // Collections.sort is stable, so files with equal times keep their listing order until
            // the reverse flips them.
            if(modifyTime == otherFile.modifyTime)
                return 0;
            if(modifyTime >= otherFile.modifyTime)
                return 1;
            else
                return -1;
        }
    }
    /**
     * Outcomes land in status and errorCode rather than being thrown. Several files lead to child
     * tasks, and a single file leads to zip, size checks and upload. The finally block always
     * writes event_code and the total time, including after the early returns.
     */
    @Override
    public void executeTask() {
        long beginTaskTime = System.currentTimeMillis();
        LogUtil.i("ENQSDK", String.format(Locale.getDefault(),"TaskId=%d Begin: msg=%s,startTimeStamp=%d",taskID, data.toString(), beginTaskTime));
        try {

            //检查GDPR策略
            if (!checkFileGDPR(logPathParam)) {
                LogUtil.e("ENQSDK", String.format(Locale.getDefault(),"TaskId=%d Failed: checkFileGDPR fail", taskID));
                status = TaskStatus.FAILED.getKey();
                errorCode = ErrorCode.ERROR_PRIVATE_FILE.getKey();
                return;
            }

            String path = "";
            result.put("filename", data.get("logPath"));
            result.put("client_path", data.get("logPath"));
            result.put("server_path", data.get("destName"));
            result.put("network_type", TransceiverManager.getInstance().netaccesstype);
            result.put("client_addr", TransceiverManager.getInstance().localIp4);

            // The GDPR check has already limited a relative path to one without "..", so it is
            // resolved against the external files directory.
            if(logPathParam.startsWith("/")){
                path = logPathParam;
            }else{
                String extDir = FileUtil.getExFileDir(TransceiverManager.getInstance().getAppContext());
                path = extDir+File.separator+logPathParam;
            }

            ArrayList<UploadFileInfo> srcFileList = getFileListOrderByTimeDesc(path);
            if(srcFileList.size() == 0) {
                LogUtil.e("ENQSDK", String.format(Locale.getDefault(),"TaskId=%d Failed: Get src filelist is empty",taskID));
                status = TaskStatus.FAILED.getKey();
                errorCode = ErrorCode.ERROR_SYSTEM_FILELIST_EMPTY.getKey();
            }
            else if(srcFileList.size() > 1)
            {
                // The first element of the ";;"-separated list is never used; child i takes
                // authCodes[i+1]. So maxFileNum 3 needs at least four elements, such as
                // "x;;a;;b;;c". The test uses maxFileNumParam even when fewer files were found.
                String[] authCodes = authCodesParam.split(";;");

                if(authCodes.length-1<maxFileNumParam)
                {
                    LogUtil.e("ENQSDK", String.format(Locale.getDefault(),"TaskId=%d Failed: maxFileNum=%d,authcode.size=%d",
                            taskID,maxFileNumParam,authCodes.length));
                    status = TaskStatus.FAILED.getKey();
                    errorCode = ErrorCode.ERROR_PARAM_TASK_INVALID.getKey();
                }
                else
                {
                    // 多个文件时，每个文件作为一个新任务增加
                    for (int i = 0; i < srcFileList.size() && i < maxFileNumParam; i++)
                    {
                        // Children are named destName_1, destName_2 and so on in newest-first
                        // order. Each child gets a single absolute file path, so it goes through
                        // the single-file branch when it runs.
                        String destNameSon = String.format(Locale.getDefault(),"%s_%d", destNameParam, i+1);
                        String srcPathSon = srcFileList.get(i).fileHandle.getPath();
                        HashMap<String, String> data = new HashMap<String, String>(this.data);
                        data.put("authCode", authCodes[i+1]);
                        data.put("destName", destNameSon);
                        data.put("logPath", srcPathSon);
                        //发送Task给TransceiverManager
                        TransceiverManager.getInstance().addTaskList(1, new TransferFileTask(name, taskID, "log", data, taskScene));
                        LogUtil.i("ENQSDK", String.format(Locale.getDefault(), "TaskId=%d add task: logPath=%s,destName=%s"
                                ,taskID,srcPathSon,destNameSon));
                    }
                    // The parent is marked done once the children are queued; it uploads nothing
                    // itself.
                    status = TaskStatus.DONE.getKey();
                    errorCode = ErrorCode.SUCCESS.getKey();
                }
            }else {
                //只有一个文件，作为一个任务完成
                long srcFileSize = getFileSize(srcFileList, maxFileNumParam);
                result.put("filesize", String.valueOf(srcFileSize));
                if (srcFileSize > maxFileSizeParam || srcFileSize < 1) {
                    LogUtil.e("ENQSDK", String.format(Locale.getDefault(),"TaskId=%d Failed: Src fileSize is not ok: %d",taskID, srcFileSize));
                    status = TaskStatus.FAILED.getKey();
                    errorCode = ErrorCode.ERROR_SYSTEM_FILE_SIZE.getKey();
                } else {
                    //压缩文件
                    String tempZipDir;
                    String exFileDir = FileUtil.getExFileDir(TransceiverManager.getInstance().getAppContext());
                    if (exFileDir == null || exFileDir.length() == 0) {
                        LogUtil.e("ENQSDK", String.format(Locale.getDefault(),"TaskId=%d Failed: can not get exFileDir",taskID));
                        status = TaskStatus.FAILED.getKey();
                        errorCode = ErrorCode.ERROR_SYSTEM_IO.getKey();
                        return;
                    }
                    // Zips are staged under ENQSDK/zipfiles/ in the external files directory. The
                    // trailing separator keeps the String.format concatenation below correct.
                    if (exFileDir.endsWith("/"))
                        tempZipDir = String.format("%sENQSDK/zipfiles/", exFileDir);
                    else
                        tempZipDir = String.format("%s/ENQSDK/zipfiles/", exFileDir);
                    File tempZipDirHandle = new File(tempZipDir);
                    if (!tempZipDirHandle.exists()) {
                        // The mkdirs result is only logged; if the directory is missing,
                        // compressFile fails and the task reports a compression error.
                        boolean ret = tempZipDirHandle.mkdirs();
                        LogUtil.v("ENQSDK", String.valueOf(ret));
                    }
                    String zipFileFullName = String.format("%s%s", tempZipDir, destNameParam);
                    // destName is joined straight onto the directory, so a value containing "/" or
                    // ".." could point elsewhere. This check rejects any name whose canonical path
                    // leaves the zip directory, including an empty name.
                    if (!isInsideDir(tempZipDirHandle, new File(zipFileFullName))) {
                        LogUtil.e("ENQSDK", String.format(Locale.getDefault(),"TaskId=%d Failed: invalid destName %s",taskID,destNameParam));
                        status = TaskStatus.FAILED.getKey();
                        errorCode = ErrorCode.ERROR_PARAM_TASK_INVALID.getKey();
                        return;
                    }
                    errorCode = compressFile(srcFileList, zipFileFullName, maxFileNumParam);

                    long compressTimeStamp = System.currentTimeMillis();
                    LogUtil.v("ENQSDK", String.valueOf(compressTimeStamp));
                    // Any compressFile error code, or a zip that does not exist afterwards, is
                    // replaced by ERROR_SYSTEM_COMPRESS.
                    if (errorCode != ErrorCode.SUCCESS.getKey() || !FileUtil.checkFileExsits(zipFileFullName)) {
                        LogUtil.e("ENQSDK", String.format(Locale.getDefault(),"TaskId=%d Failed: Compress zip file %s",taskID,zipFileFullName));
                        status = TaskStatus.FAILED.getKey();
                        errorCode = ErrorCode.ERROR_SYSTEM_COMPRESS.getKey();
                    } else {
                        long zipFileSize = FileUtil.getFileSize(zipFileFullName);
                        // The compressed file must be between 1 byte and 20 MiB (20971520 bytes),
                        // a separate limit from maxFileSizeParam on the source.
                        if (zipFileSize > 20 * 1024 * 1024 || zipFileSize < 1) {
                            LogUtil.e("ENQSDK", String.format(Locale.getDefault(),"TaskId=%d Failed: compressed filesize is not ok: %d", taskID,zipFileSize));
                            status = TaskStatus.FAILED.getKey();
                            errorCode = ErrorCode.ERROR_SYSTEM_FILE_SIZE.getKey();
                        } else {
                            //Upload zip file to tdm
                            errorCode = ReportBase.getInstance().upload2Tdm(
                                    zipFileFullName, destNameParam, urlParam, authCodeParam,methodParam);

                            long endTimeStamp = System.currentTimeMillis();
                            //上报时设置上传文件耗时
                            result.put("upload_time", String.valueOf(endTimeStamp - compressTimeStamp));

                            if (errorCode == ErrorCode.SUCCESS.getKey())
                            {
                                status = TaskStatus.DONE.getKey();
                            }
                            else if (errorCode == ErrorCode.ERROR_HTTP_RESP_NULL.getKey())
                            {
                                // A null HTTP response is treated as a timeout and marked REDO
                                // rather than FAILED; every other non-success code fails the task.
                                status = TaskStatus.REDO.getKey();
                                LogUtil.e("ENQSDK", String.format(Locale.getDefault(), "TaskId=%d Fail:response is null(timeout) ", taskID));
                            }
                            else{
                                status = TaskStatus.FAILED.getKey();
                                LogUtil.e("ENQSDK", String.format(Locale.getDefault(),"TaskId=%d Faild:cos server error(reporter invalid/auth fail/parse fail) ", taskID));
                            }
                        }

                    }
                    // The staged zip is removed whether compression or upload succeeded or failed.
                    new File(zipFileFullName).delete();
                }
            }
        } catch (Exception ex) {
            status = TaskStatus.FAILED.getKey();
            errorCode = ErrorCode.ERROR_TASK_FAIL_UNKNOWN.getKey();
            LogUtil.i("ENQSDK", String.format(Locale.getDefault(),"TaskId=%d Fail:%s",taskID,ex.toString()));
        }finally {
            LogUtil.i("ENQSDK", String.format(Locale.getDefault(),"TaskId=%d End ",taskID));
            result.put("event_code",String.valueOf(errorCode));
            long taskEndTime  = System.currentTimeMillis();
            // 上报时设置事件总耗时
            result.put("event_total_time", String.valueOf(taskEndTime - beginTaskTime));
        }
    }


}
