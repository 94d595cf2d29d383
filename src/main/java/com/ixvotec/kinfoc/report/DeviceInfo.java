/*
 * Plain holder of Build fields for a report, filled by KInfocCommon.getDeviceInfo.
 */
package com.ixvotec.kinfoc.report;

public class DeviceInfo {
    public String strModel;
    public String strBoard;
    public String strBrand;
    public int sdk;
    public String strDevice;
    public String strDisplay;
    public String strProduct;
    public String strCodeName;
    public String strNid;
}
