// Stand-in for the ads SDK's native ad loader builder (the SDK is not served here).
package c.e.b.b.i.a;

import android.os.RemoteException;

public class i22 {

    public i3 loaded;
    public u0 options;
    public d12 events;

    /** Sets the listener that a loaded ad is handed to. */
    public void l3(i3 loaded) throws RemoteException {
        this.loaded = loaded;
    }

    public void n1(u0 options) throws RemoteException {
        this.options = options;
    }

    /** Sets the listener of the load events. */
    public void w0(d12 events) throws RemoteException {
        this.events = events;
    }

    /** Builds the loader: c.e.b.b.a.c_2 loads through this builder. */
    public i22 s1() throws RemoteException {
        return this;
    }
}
