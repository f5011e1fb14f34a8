/*
 * Runnable that passes its surface request handle to the processor of its node, so the hand-off
 * happens on whichever thread runs it.
 */
package work;

import processing.ProcessorNode;
import processing.SurfaceRequestHandle;

/** Hands an output surface to the node's processor. */
public class NodeTask implements Runnable {
    public final ProcessorNode node;
    public final SurfaceRequestHandle handle;

    public NodeTask(ProcessorNode node, int kind, SurfaceRequestHandle handle) {
        this.node = node;
        this.handle = handle;
    }

    @Override
    public void run() {
        node.processor.accept(handle);
    }
}
