// Stand-in for EasyPhotos (ImageEngine) in this build: the system picker draws its own thumbnails,
// so the engine is only passed along.
package com.huantansheng.easyphotos.engine;

public interface ImageEngine {
}
