/*
 * Upload state of an embedded video; NONE is the initial state.
 */
package com.chinalwb.are;

public enum UploadStatus {
  NONE,
  UPLOADING,
  SUCCESS,
  FAILURE
}
