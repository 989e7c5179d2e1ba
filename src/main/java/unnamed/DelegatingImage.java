/*
 * Wraps another ImageProxy, forwarding planes, format, size, image and info to it, and adds close
 * listeners that are notified after the delegate closes. The listener set is guarded by a private
 * lock shared between addListener and close.
 */
package unnamed;

import android.media.Image;

import java.util.HashSet;

public abstract class DelegatingImage implements ImageProxy {
    public final ImageProxy delegate;
    public final Object lock = new Object();
    public final HashSet listeners = new HashSet();

    public DelegatingImage(ImageProxy delegate) {
        this.delegate = delegate;
    }

    @Override
    public final PlaneInfo[] getPlanes() {
        return delegate.getPlanes();
    }

    public final void addListener(OnCloseListener listener) {
        synchronized (lock) {
            listeners.add(listener);
        }
    }

    @Override
    public void close() {
        // The delegate is closed before any listener runs, so listeners see an already closed
        // image.
        delegate.close();
        HashSet<OnCloseListener> listenersCopy;
        synchronized (lock) {
            // Listeners are copied under the lock and called outside it. A listener that adds
            // another listener during onClose therefore does not disturb this loop, and the new
            // listener is not called this time.
            listenersCopy = new HashSet<>(listeners);
        }

        for (OnCloseListener listener : listenersCopy) {
            listener.onClose(this);
        }
    }

    @Override
    public final int getFormat() {
        return delegate.getFormat();
    }

    @Override
    public int getHeight() {
        return delegate.getHeight();
    }

    @Override
    public final Image getImage() {
        return delegate.getImage();
    }

    @Override
    public int getWidth() {
        return delegate.getWidth();
    }

    @Override
    public ImageInfo getImageInfo() {
        return delegate.getImageInfo();
    }
}
