// Stand-in for RxPermissions 0.10.x (com.github.tbruyelle:rxpermissions), not served by Maven Central: the headless fragment that asks.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import io.reactivex.ObservableEmitter;

public class RxPermissionsFragment extends Fragment {
    private final SparseArray<ObservableEmitter<Boolean>> pending = new SparseArray<>();
    private int nextCode = 42;

    void ask(String[] permissions, ObservableEmitter<Boolean> emitter) {
        // Each call takes its own code, masked to 0–255, so overlapping requests are told apart,
        // whereas the library asks with one fixed code.
        int code = nextCode++ & 0xff;
        pending.put(code, emitter);
        requestPermissions(permissions, code);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ObservableEmitter<Boolean> emitter = pending.get(requestCode);
        if (emitter == null) return;
        pending.remove(requestCode);
        boolean all = grantResults.length > 0;
        for (int r : grantResults) all &= r == PackageManager.PERMISSION_GRANTED;
        emitter.onNext(all);
        emitter.onComplete();
    }
}
