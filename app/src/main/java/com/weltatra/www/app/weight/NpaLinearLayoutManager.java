package com.weltatra.www.app.weight;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;

/** A LinearLayoutManager without predictive item animations (safe when the list changes under it). */
public class NpaLinearLayoutManager extends LinearLayoutManager {
    public NpaLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
