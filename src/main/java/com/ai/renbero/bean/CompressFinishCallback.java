package com.ai.renbero.bean;

import java.io.File;

/**
 * Told when a picture was compressed: the compressed file, or the original when compressing failed.
 */
public interface CompressFinishCallback {
    void onFinish(boolean success, File file);
}
