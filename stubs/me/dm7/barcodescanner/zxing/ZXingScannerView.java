// Stand-in for me.dm7.barcodescanner.zxing.ZXingScannerView (barcodescanner, not served here): a
// camera preview that decodes bar codes. The camera is a device, so what it "sees" is set by the
// run with ZXingScannerView.setNextCode(text): a started scanner whose preview is running hands the
// code, once, as a real com.google.zxing.Result to its ResultHandler on the main looper, and then
// (like the real one) stops its preview and forgets the handler until resumeCameraPreview.
package me.dm7.barcodescanner.zxing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class ZXingScannerView extends FrameLayout {

    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    private static final Set<ZXingScannerView> STARTED = Collections.newSetFromMap(new WeakHashMap<>());
    private static String nextCode;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ResultHandler resultHandler;
    private boolean cameraStarted;
    private boolean previewing;

    public ZXingScannerView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public ZXingScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** What the camera will see next; a started, previewing scanner reads it at once. */
    public static void setNextCode(String code) {
        ZXingScannerView[] views;
        synchronized (ZXingScannerView.class) {
            nextCode = code;
            views = STARTED.toArray(new ZXingScannerView[0]);
        }
        for (ZXingScannerView view : views) {
            view.scan();
        }
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        scan();
    }

    public void startCamera() {
        cameraStarted = true;
        previewing = true;
        synchronized (ZXingScannerView.class) {
            STARTED.add(this);
        }
        invalidate();
        scan();
    }

    public void stopCamera() {
        cameraStarted = false;
        previewing = false;
        synchronized (ZXingScannerView.class) {
            STARTED.remove(this);
        }
        invalidate();
    }

    public void resumeCameraPreview(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        if (cameraStarted) {
            previewing = true;
            scan();
        }
    }

    /** Posts a reading of the pending code to the main looper. */
    private void scan() {
        mainHandler.post(() -> {
            if (!cameraStarted || !previewing || resultHandler == null) return;
            String code;
            synchronized (ZXingScannerView.class) {
                code = nextCode;
                nextCode = null;
            }
            if (code == null) return;
            ResultHandler handler = resultHandler;
            resultHandler = null;
            previewing = false;
            invalidate();
            handler.handleResult(new Result(code, code.getBytes(StandardCharsets.UTF_8), new ResultPoint[0],
                    formatOf(code), System.currentTimeMillis()));
        });
    }

    private static BarcodeFormat formatOf(String code) {
        if (code.matches("\\d{13}")) return BarcodeFormat.EAN_13;
        if (code.matches("\\d{12}")) return BarcodeFormat.UPC_A;
        if (code.matches("\\d{8}")) return BarcodeFormat.EAN_8;
        return BarcodeFormat.QR_CODE;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(previewing ? Color.DKGRAY : Color.BLACK);
        float w = getWidth(), h = getHeight(), side = Math.min(w, h) * 0.6f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        paint.setColor(Color.WHITE);
        canvas.drawRect((w - side) / 2f, (h - side) / 2f, (w + side) / 2f, (h + side) / 2f, paint);
    }
}
