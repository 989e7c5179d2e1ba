/*
 * Presents a wrapped CameraHandle as a virtual camera. Info and control views are built once from
 * the wrapped camera in the constructor and returned on every call, the state source is read
 * straight from the wrapped camera, and use-case events go to the VirtualCameraAdapter. Attaching
 * and detaching use cases is refused with an exception, and hasTransform is always false.
 */
package unnamed;

import java.util.ArrayList;

public final class VirtualCameraImpl implements CameraHandle {
    public final CameraHandle mCamera;
    public final VirtualCameraAdapter mVirtualCameraAdapter;
    public final VirtualCameraInfo mStateCache;
    public final VirtualCameraControl mRequestDelegate;

    public VirtualCameraImpl(CameraHandle camera, VirtualCameraAdapter adapter, ConfigSource config) {
        this.mCamera = camera;
        this.mVirtualCameraAdapter = adapter;
        // Both wrappers capture the wrapped camera's info and control at construction, so later
        // calls keep returning these same objects.
        this.mStateCache = new VirtualCameraInfo(camera.getCameraInfo());
        this.mRequestDelegate = new VirtualCameraControl(camera.getCameraControl());
    }

    @Override
    public final CameraInfoView getCameraInfo() {
        return this.mStateCache;
    }

    @Override
    public final CameraControlView getCameraControl() {
        return this.mRequestDelegate;
    }

    @Override
    public final void detachUseCases(ArrayList list) {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }

    @Override
    public final void attachUseCases(ArrayList list) {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }

    @Override
    public final void onUseCaseUpdated(UseCase useCase) {
        // Each use-case callback runs Threads.checkMainThread first and forwards to the adapter
        // only after it returns.
        Threads.checkMainThread();
        this.mVirtualCameraAdapter.onUseCaseUpdated(useCase);
    }

    @Override
    public final void onUseCaseInactive(UseCase useCase) {
        Threads.checkMainThread();
        this.mVirtualCameraAdapter.onUseCaseInactive(useCase);
    }

    @Override
    public final void onUseCaseReset(UseCase useCase) {
        Threads.checkMainThread();
        this.mVirtualCameraAdapter.onUseCaseReset(useCase);
    }

    @Override
    public final boolean hasTransform() {
        return false;
    }

    @Override
    public final TaskListenerSource getStateSource() {
        return this.mCamera.getStateSource();
    }

    @Override
    public final void onUseCaseActive(UseCase useCase) {
        Threads.checkMainThread();
        this.mVirtualCameraAdapter.onUseCaseActive(useCase);
    }
}
