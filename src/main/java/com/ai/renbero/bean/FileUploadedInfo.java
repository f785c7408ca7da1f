package com.ai.renbero.bean;

import java.io.Serializable;

/**
 * A file stored on the server: its name, its full path (with the original extension) and the URL
 * to show it. Sent back as the fileInfo of a picture to register.
 */
public class FileUploadedInfo implements Serializable {
    public String fileName;
    public String fileFullPath;
    public String generateUrl;
}
