package com.rennero.obb;

import java.io.File;

public class NativeZipManager
{

    static {
        System.loadLibrary("zipobb");
    }

    // runs a 7z command line in the native library and returns its exit code
    public static native int convertCmd(String cmdLine);
    public static native String getVersionName();

    // extracts the archive next to itself, into a folder named after it without ".obb" (or with "-out" appended)
    public static int extractObb(File obbFile)
    {
        String obbFilePath = obbFile.getAbsolutePath();
        String cmdLine = "7z x '" + obbFilePath + "' '-o" +
                ( obbFilePath.endsWith( ".obb" ) ? obbFilePath.substring( 0, obbFilePath.length() - ".obb".length() ) : ( obbFilePath + "-out" ) )
                + "' -aoa";
        return convertCmd( cmdLine );
    }

}
