/*
 * Static entry points for byte sinks and sources over files, streams and sockets, each forwarding
 * to JvmOkio or BufferOkio. Raw file, stream and socket endpoints come from JvmOkio. bufferSink
 * and bufferSource wrap an existing sink or source through BufferOkio, which also supplies
 * blackhole.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public abstract class OkioKt {
    /**
     * FileNotFoundException comes from the JvmOkio call when the file cannot be opened for
     * writing.
     */
    public static final ByteSink fileSink(File file) throws FileNotFoundException {
        return JvmOkio.fileSink(file);
    }

    public static final ByteSink blackhole() {
        return BufferOkio.blackhole();
    }

    public static final BufferedByteSink bufferSink(ByteSink sink) {
        return BufferOkio.bufferSink(sink);
    }

    public static final BufferedByteSource bufferSource(ByteSource source) {
        return BufferOkio.bufferSource(source);
    }

    /**
     * JvmOkio decides whether this AssertionError is the Android getsockname failure.
     */
    public static final boolean isAndroidGetsocknameError(AssertionError error) {
        return JvmOkio.isAndroidGetsocknameError(error);
    }

    public static final ByteSink appendingSink(File file, boolean mustExist) throws FileNotFoundException {
        return JvmOkio.appendingSink(file, mustExist);
    }

    public static final ByteSink outputStreamSink(OutputStream stream) {
        return JvmOkio.outputStreamSink(stream);
    }

    public static final ByteSink socketSink(Socket socket) throws IOException {
        return JvmOkio.socketSink(socket);
    }

    /**
     * Follows Kotlin's default-argument pattern: mask marks which parameters take defaults, and
     * both it and marker pass through unchanged.
     */
    public static ByteSink appendingSink$default(File file, boolean mustExist, int mask, Object marker) throws FileNotFoundException {
        return JvmOkio.appendingSink$default(file, mustExist, mask, marker);
    }

    public static final ByteSource fileSource(File file) {
        return JvmOkio.fileSource(file);
    }

    public static final ByteSource streamSource(InputStream stream) {
        return JvmOkio.streamSource(stream);
    }

    public static final ByteSource socketSource(Socket socket) throws IOException {
        return JvmOkio.socketSource(socket);
    }
}
