/*
 * Receives the values a parser outputs, one accept call per value.
 */
package util;

public interface CueSink {
    void accept(Object value);
}
