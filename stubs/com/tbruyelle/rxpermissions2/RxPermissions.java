// Stand-in for RxPermissions 0.10.x (com.github.tbruyelle:rxpermissions), not served by Maven Central: only the members this app calls.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/** Checks runtime permissions and asks for the missing ones through a headless fragment. */
public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final Context context;
    private final FragmentManager fragmentManager;

    public RxPermissions(FragmentActivity activity) {
        context = activity;
        fragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(Fragment fragment) {
        context = fragment.requireContext();
        fragmentManager = fragment.getChildFragmentManager();
    }

    /** On subscription (main thread): emits true once all are granted, false if any is refused, then completes. */
    public Observable<Boolean> request(final String... permissions) {
        // With no permissions this stub emits true, unlike RxPermissions, which throws an
        // IllegalArgumentException.
        return Observable.create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String p : permissions) {
                if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
            }
            if (missing.isEmpty()) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            RxPermissionsFragment f = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
            if (f == null) {
                f = new RxPermissionsFragment();
                fragmentManager.beginTransaction().add(f, TAG).commitNowAllowingStateLoss();
            }
            f.ask(missing.toArray(new String[0]), emitter);
        });
    }
}
