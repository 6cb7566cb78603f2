// Part of the RxPermissions replacement (not served): the headless fragment that asks for permissions and hands
// each answer to the request waiting for it.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;

public class RxPermissionsFragment extends Fragment {
    private final SparseArray<AsyncSubject<Boolean>> waiting = new SparseArray<>();
    private int nextRequestCode = 1;

    Observable<Boolean> request(String[] permissions) {
        AsyncSubject<Boolean> answer = AsyncSubject.create();
        // Unlike RxPermissions' single fixed code, each request gets its own code, wrapping from
        // 255 to 0 (256 & 0xff = 0).
        int requestCode = nextRequestCode++ & 0xff;
        waiting.put(requestCode, answer);
        requestPermissions(permissions, requestCode);
        return answer;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        AsyncSubject<Boolean> answer = waiting.get(requestCode);
        if (answer == null) {
            return;
        }
        waiting.remove(requestCode);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        answer.onNext(granted);
        answer.onComplete();
    }
}
