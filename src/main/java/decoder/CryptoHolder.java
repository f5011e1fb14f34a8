/*
 * Holds a MediaCodec.CryptoInfo, created with the holder, for queueing secure input buffers.
 */
package decoder;

import android.media.MediaCodec;

public class CryptoHolder {
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
}
