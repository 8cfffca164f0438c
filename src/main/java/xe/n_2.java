// Shape of okhttp's Http2Connection (close with two error codes), as DispatchAction's copied reader loop names it; nothing in the app creates one.
package xe;

public interface n_2 {
    void a(int connectionCode, int streamCode, java.io.IOException cause);
}
