/*
 * Package-private callback reporting progress length, then success or failure.
 */
package com.renbero.util;

interface UpdateCallback {
    void onProgress(int currentLength);

    void onSuccess();

    void onFailure();

}
