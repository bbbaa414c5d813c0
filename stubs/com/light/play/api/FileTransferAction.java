// Plain stand-in for the WR streaming SDK's file transfer action.
package com.light.play.api;

public interface FileTransferAction {
    void onFileTransfer(String info);
}
