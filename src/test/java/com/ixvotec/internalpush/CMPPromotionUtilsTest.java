/*
 * Checks that Android starts GameApp, which hands IxvoTecSDK.mContext its context, that Unity
 * callbacks go out only after setUnityInit(true), and that the pseudo ID depends on the device
 * model.
 */
package com.ixvotec.internalpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ixvotec.GameApp;
import com.ixvotec.base.util.Configure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CMPPromotionUtilsTest {

    @Test
    public void androidStartsGameAppWhichHandsItsContextToTheBridge() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof GameApp);
        assertSame(RuntimeEnvironment.getApplication(), IxvoTecSDK.mContext);
    }

    @Test
    public void unityCallbacksAreSentOnlyAfterUnityInit() {
        // The flag is static, so it is set explicitly instead of relying on an earlier test's
        // value.
        CMPPromotionUtils.setUnityInit(false);
        CMPPromotionUtils.onVideoClosed(true);
        assertTrue(ShadowLog.getLogsForTag("Unity").isEmpty());

        CMPPromotionUtils.setUnityInit(true);
        CMPPromotionUtils.onVideoClosed(true);
        // A sent callback is logged under the tag Unity as receiver.method(argument), so the empty
        // log above proves nothing was sent.
        assertEquals(Configure.getUnityMsgReceiverName() + ".onVideoClosed(true)",
                ShadowLog.getLogsForTag("Unity").get(0).msg);
    }

    @Test
    public void psuedoIdIsStableOnOneDeviceAndDiffersOnAnother() {
        String id = CMPPromotionUtils.getUniquePsuedoID(IxvoTecSDK.mContext);
        assertEquals(id, CMPPromotionUtils.getUniquePsuedoID(IxvoTecSDK.mContext));
        // Changing only Build.MODEL must change the ID.
        ShadowBuild.setModel("another-model");
        assertNotEquals(id, CMPPromotionUtils.getUniquePsuedoID(IxvoTecSDK.mContext));
    }
}
