/*
 * Image analyzer that averages the first plane's bytes of each frame as unsigned values from 0 to
 * 255, then reports that mean brightness to a CameraListener before releasing the frame.
 */
package com.renbero.cameralib.listener;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class CameraAnalyzer implements ImageAnalysis.Analyzer {
    private CameraListener listener;

    public CameraAnalyzer(CameraListener listener) {
        this.listener = listener;
    }

    public static byte[] bytebuffer2ByteArray(ByteBuffer buffer) {
        ((Buffer) buffer).rewind();
        byte[] bytes = new byte[buffer.limit() - buffer.position()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = buffer.get();
        }
        return bytes;
    }

    @Override
    public void analyze(ImageProxy imageProxy) {
        byte[] bytes = bytebuffer2ByteArray(imageProxy.getPlanes()[0].getBuffer());
        int totalLight = 0;
        for (byte b : bytes) {
            // The mask makes each byte unsigned: bytes 10, 20 and -1 sum to 285, a mean of 95.
            totalLight += b & 0xff;
        }

        double avgLight = bytes.length != 0 ? (totalLight / (bytes.length * 1.0)) : 0;

        this.listener.onChange(avgLight);

        // Closing the image releases the frame so CameraX can deliver the next one.
        imageProxy.close();

    }
}
