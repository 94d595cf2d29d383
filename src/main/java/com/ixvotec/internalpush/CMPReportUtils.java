/*
 * Thin reporting helpers: table data is routed through CMPPromotionUtils to CMPPromotion, and
 * action events go to the KInfocReportManager singleton.
 */
package com.ixvotec.internalpush;

import android.util.Log;

import com.ixvotec.kinfoc.report.KInfocReportManager;

public class CMPReportUtils {

    public static void reportData(String tableName, String data){
        CMPPromotionUtils.reportData(tableName,data);
    }

    static void reportEvent(int actionId){
        // An Exception from the report manager is printed and dropped, so the caller never sees a
        // failure.
        try {
            KInfocReportManager.getInstance().reportEvent(actionId);
            Log.d("Kinfoc", "reportEvent  action:" + actionId);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
