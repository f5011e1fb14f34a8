/*
 * Runs one SNTP request and reply on the source's loader, then hands the source either the server
 * clock's offset from elapsed realtime or the error.
 */
package dash;

import android.os.SystemClock;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteBuffer;

import retry.RetryAction;
import upstream.LoadCallback;
import upstream.LoadController;
import upstream.Loadable;

/**
 * Stand-in for the SNTP client: one SNTP exchange with the source's NTP server, run by the source's
 * loader; the reply gives the source the offset of server time from elapsed realtime.
 */
public class SntpLoad implements Loadable, LoadCallback {
    private static final long SECONDS_1900_TO_1970 = 2208988800L;

    private final DashSource source;
    private long elapsedRealtimeOffsetMs;

    public SntpLoad(DashSource source) {
        this.source = source;
    }

    @Override
    public void load() throws IOException {
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(10000);
            byte[] buffer = new byte[48];
            // Leap indicator 0, version 3, mode 3 (client).
            buffer[0] = 0x1b;
            long requestTime = System.currentTimeMillis();
            long requestTicks = SystemClock.elapsedRealtime();
            writeTimestamp(buffer, 40, requestTime);
            socket.send(new DatagramPacket(buffer, 48, InetAddress.getByName(source.ntpHost), source.ntpPort));
            socket.receive(new DatagramPacket(buffer, 48));
            long responseTicks = SystemClock.elapsedRealtime();
            long responseTime = requestTime + (responseTicks - requestTicks);
            int mode = buffer[0] & 7;
            int stratum = buffer[1] & 0xff;
            // The leap indicator and a zero transmit time go unchecked here, unlike media3's
            // SntpClient, which rejects both.
            if ((mode != 4 && mode != 5) || stratum == 0 || stratum > 15) {
                throw new IOException("Untrusted NTP reply: mode " + mode + ", stratum " + stratum);
            }
            long originate = readTimestamp(buffer, 24);
            long receive = readTimestamp(buffer, 32);
            long transmit = readTimestamp(buffer, 40);
            long clockOffset = ((receive - originate) + (transmit - responseTime)) / 2;
            elapsedRealtimeOffsetMs = responseTime + clockOffset - responseTicks;
        }
    }

    /** NTP timestamp (seconds since 1900, 32-bit fraction) to epoch milliseconds. */
    private static long readTimestamp(byte[] buffer, int offset) {
        ByteBuffer data = ByteBuffer.wrap(buffer, offset, 8);
        long seconds = data.getInt() & 0xffffffffL;
        long fraction = data.getInt() & 0xffffffffL;
        // An all-zero timestamp is not kept as zero here, as media3 keeps it.
        return (seconds - SECONDS_1900_TO_1970) * 1000 + fraction * 1000 / 0x100000000L;
    }

    private static void writeTimestamp(byte[] buffer, int offset, long timeMs) {
        ByteBuffer.wrap(buffer, offset, 8).putInt((int) (timeMs / 1000 + SECONDS_1900_TO_1970)).putInt((int) (timeMs % 1000 * 0x100000000L / 1000));
    }

    @Override
    public void onManifestLoaded(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
        source.onUtcTimestampResolved(elapsedRealtimeOffsetMs);
    }

    /** A canceled exchange leaves the offset unset. */
    @Override
    public void onLoadCompleted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
    }

    @Override
    public RetryAction onLoadError(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        source.onUtcTimingError(error);
        return LoadController.DONT_RETRY;
    }
}
