/*
 * Checks DeviceIdentity's reversible encoding, the game ID and IMSI it reads, the JSON built by
 * DeviceProperties, and that Result survives buildJson then parseJson.
 */
package com.synodex.nsdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import com.synodex.nsdk.entity.DeviceProperties;
import com.synodex.nsdk.entity.Result;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdentityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void encodedTextDecodesBack() {
        String imsi = "460011234567890";
        // The encoded form must differ from the input yet decode back to it exactly.
        assertNotEquals(imsi, DeviceIdentity.encode(imsi));
        assertEquals(imsi, DeviceIdentity.decode(DeviceIdentity.encode(imsi)));
    }

    @Test
    public void identityComesFromTheManifestAndTheStoredImsi() {
        // The game ID 1001 is expected from the app's manifest.
        assertEquals(1001, DeviceIdentity.getGameId(app));
        // The IMSI is stored encoded in preference file fy under key imsi, and getImsi returns it
        // decoded.
        PrefsHelper.putPref(app, "fy", "imsi", DeviceIdentity.encode("460019876543210"));
        assertEquals("460019876543210", DeviceIdentity.getImsi(app));

        JSONObject json = new DeviceProperties(app).buildJson();
        assertEquals("com.cmcm.pixelcrush", json.optString("o"));
        // The game ID must appear as the text 1001, not a number.
        assertEquals("1001", json.optString("r"));
        assertEquals("1.0.4", json.optString("e"));
    }

    @Test
    public void beanRoundTripsThroughItsJson() {
        Result result = new Result();
        result.resultCode = 3;
        result.resultDescr = "paid";
        result.chargeDescr = "1 coin";
        Result back = new Result();
        // The three fields set must come back after parsing the built JSON into a fresh Result.
        back.parseJson(result.buildJson());
        assertEquals(3, back.resultCode);
        assertEquals("paid", back.resultDescr);
        assertEquals("1 coin", back.chargeDescr);
    }
}
