// Stand-in for the dm7 barcode scanner view (me.dm7.barcodescanner:zxing, not served): opens the
// device camera when there is one and decodes its preview frames with ZXing (com.google.zxing:core);
// the first code found goes to the ResultHandler, then frames are ignored until resumeCameraPreview.
package me.dm7.barcodescanner.zxing;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

@SuppressWarnings("deprecation")
public class ZXingScannerView extends FrameLayout implements Camera.PreviewCallback {

    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    private final MultiFormatReader mReader = new MultiFormatReader();
    private ResultHandler mResultHandler;
    private Camera mCamera;

    public ZXingScannerView(Context context) {
        super(context);
    }

    public ZXingScannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setResultHandler(ResultHandler resultHandler) {
        mResultHandler = resultHandler;
    }

    /**
     * This stub opens the camera on the calling thread and starts it with no preview surface, and
     * the view adds no child views. Frames are only decoded and nothing shows on screen, unlike
     * the library, whose view lays out the live camera preview under a viewfinder.
     */
    public void startCamera() {
        if (mCamera != null) {
            return;
        }
        try {
            mCamera = Camera.open();
        } catch (RuntimeException e) {
            Log.w("ZXingScannerView", "No camera available", e);
        }
        if (mCamera != null) {
            mCamera.setPreviewCallback(this);
            mCamera.startPreview();
        }
    }

    public void stopCamera() {
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    public void resumeCameraPreview(ResultHandler resultHandler) {
        mResultHandler = resultHandler;
        if (mCamera != null) {
            mCamera.setPreviewCallback(this);
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (mResultHandler == null || data == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        Result result = decode(data, size.width, size.height);
        if (result != null) {
            ResultHandler handler = mResultHandler;
            mResultHandler = null;
            camera.setPreviewCallback(null);
            handler.handleResult(result);
        }
    }

    /** Decodes one greyscale/YUV frame; null when it holds no readable code. */
    private Result decode(byte[] yuv, int width, int height) {
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(yuv, width, height, 0, 0, width, height, false);
            return mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException | IllegalArgumentException e) {
            return null;
        } finally {
            mReader.reset();
        }
    }
}
