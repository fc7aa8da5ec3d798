/*
 * Single callback that receives a long value for the current progress.
 */
package com.quanelia.server.ctsaide.function.video;

public interface VideoProgressListener {
    void onProgress(long current);
}
