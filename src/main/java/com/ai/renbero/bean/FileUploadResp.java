package com.ai.renbero.bean;

/**
 * Answer of the local-file upload of the S3 host.
 */
public class FileUploadResp {
}
