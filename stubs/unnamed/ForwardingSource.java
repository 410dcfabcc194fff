// Stand-in for OkHttp's HTTP/1 response body source base (Http1ExchangeCodec.AbstractSource):
// reads from the connection's source; finishBody marks the body complete once, after which the
// connection may carry the next exchange.
package unnamed;

public abstract class ForwardingSource {
    public final BufferSource source;
    public boolean closed;
    public boolean bodyComplete;

    public ForwardingSource(BufferSource source) {
        this.source = source;
    }

    public long read(BitBuffer sink, long byteCount) {
        return source.read(sink, byteCount);
    }

    public abstract void close();

    public final void finishBody() {
        if (bodyComplete) {
            return;
        }
        bodyComplete = true;
    }
}
