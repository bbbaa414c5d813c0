// Plain stand-in for the hmcp cloud-game SDK's cloud file operations.
package com.privilin.hmcp.enums;

public enum CloudOperation {
    DOWNLOAD, UPLOAD
}
