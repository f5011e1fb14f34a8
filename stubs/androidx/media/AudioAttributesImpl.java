// Stands in for androidx.media's AudioAttributesImpl: wraps platform AudioAttributes.
package androidx.media;

public interface AudioAttributesImpl {
    Object getAudioAttributes();
}
