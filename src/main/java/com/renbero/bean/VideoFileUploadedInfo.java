/*
 * Adds nothing to FileUploadedInfo; it only gives video uploads a type of their own.
 */
package com.renbero.bean;

public class VideoFileUploadedInfo extends FileUploadedInfo {
}
