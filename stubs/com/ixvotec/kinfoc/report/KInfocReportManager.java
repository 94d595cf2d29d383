/*
 * Stand-in for the report service (the maker's server, not to be had): each event is logged, nothing is sent.
 */
package com.ixvotec.kinfoc.report;

import android.util.Log;

public class KInfocReportManager {
    private static final KInfocReportManager instance = new KInfocReportManager();

    public static KInfocReportManager getInstance() {
        return instance;
    }

    public void reportEvent(int actionId) {
        Log.d("KInfocReport", "event " + actionId + " (not sent)");
    }
}
