/*
 * Receives each frame's mean brightness, 0 to 255, from CameraAnalyzer.
 */
package com.renbero.cameralib.listener;

public interface CameraListener {
    void onChange(double lightData);
}
