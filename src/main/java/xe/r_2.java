// Shape of okhttp's Http2Reader (nextFrame(requireSettings, handler)), as DispatchAction's copied reader loop names it; nothing in the app creates one.
package xe;

public interface r_2 extends java.io.Closeable {
    boolean a(boolean requireSettings, Object handler) throws java.io.IOException;
}
