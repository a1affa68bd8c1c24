/*
 * Plain mutable holder for the outcome of one compression. It carries a state label, a numeric
 * return code, a failure message, the output path, a file size and elapsed-time text. Each value
 * has its own getter and setter pair, with no validation and no link between the fields. The int
 * and long fields read as 0 until they are set.
 */
package com.galrovex.uniplugin_video_utils.model;

public class CompressResultModel {
  private String state;
  private int returnCode;
  private String failMessage;
  private String compressPath;
  private long fileSize;
  private String elapsedStr;

  public String getState() {
    return state;
  }

  public void setState(String state) {
    this.state = state;
  }

  public int getReturnCode() {
    return returnCode;
  }

  public void setReturnCode(int returnCode) {
    this.returnCode = returnCode;
  }

  public String getFailMessage() {
    return failMessage;
  }

  public void setFailMessage(String failMessage) {
    this.failMessage = failMessage;
  }

  public String getCompressPath() {
    return compressPath;
  }

  public void setCompressPath(String compressPath) {
    this.compressPath = compressPath;
  }

  public long getFileSize() {
    return fileSize;
  }

  public void setFileSize(long fileSize) {
    this.fileSize = fileSize;
  }

  public String getElapsedStr() {
    return elapsedStr;
  }

  public void setElapsedStr(String elapsedStr) {
    this.elapsedStr = elapsedStr;
  }
}
