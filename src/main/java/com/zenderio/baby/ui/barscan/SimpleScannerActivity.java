/*
 * Scans barcodes with the ZXing scanner view after asking for storage, vibrate and camera
 * permissions. If they are refused, the activity closes. The view is created only inside the
 * permission callback, so the resume and pause handlers work on it only once it exists. Each
 * decoded result restarts the preview for the next scan. The scanned text is then passed to
 * RouteUtil.parseUrlParam.
 */
package com.zenderio.baby.ui.barscan;

import android.Manifest;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zenderio.baby.data.RouteUtil;
import com.google.zxing.Result;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class SimpleScannerActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler {

    /**
     * Stays null until the permission request succeeds, which is why every use is null-checked.
     */
    private ZXingScannerView mScannerView;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);

        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits a single Boolean for this request, and it is true only when all four
        // permissions are granted.
        rxPermissions.request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.VIBRATE,
                Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            mScannerView = new ZXingScannerView(SimpleScannerActivity.this);
                            setContentView(mScannerView);
                        } else {
                            /** 权限拒绝 */
                            finish();
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips camera start while the view has not been built yet, for example before permissions
        // are granted.
        if (mScannerView != null) {
            mScannerView.setResultHandler(this); // Register ourselves as a handler for scan results.
            mScannerView.startCamera();          // Start camera on resume
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mScannerView != null) {
            mScannerView.stopCamera();           // Stop camera on pause
        }
    }

    @Override
    public void handleResult(Result rawResult) {
        // Resume scanning, then route by the scanned text
        mScannerView.resumeCameraPreview(this);
        // The decoded text goes to RouteUtil unchanged, with this activity as the context.
        RouteUtil.parseUrlParam(this,rawResult.getText());
    }
}
