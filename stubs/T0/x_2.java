// Stands in for media3 MediaCodecUtil.ScoreProvider: scores a decoder.
package T0;

public interface x_2 {
    int b(Object decoder);
}
