// Stand-in for the HN union user SDK (not served by any registry): the remote switch check. It
// answers from the switch values that the host set with setSwitches, and fails when it has none
// of the keys asked for.
package com.hn.union.hnu.spg.tool;

import android.content.Context;
import android.util.Log;

import com.hn.union.hnu.spg.intface.IHNKeyControlResultListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

public class KeyControlTool {
    private static JSONObject switches;

    public static void setSwitches(JSONObject values) {
        switches = values;
    }

    public static void keyControl(Context context, List<String> keys, Map<String, String> params, IHNKeyControlResultListener listener) {
        Log.i("KeyControlTool", "keyControl " + keys + " " + params);
        JSONObject answer = new JSONObject();
        try {
            for (Object key : keys) {
                if (switches != null && switches.has((String) key)) {
                    answer.put((String) key, switches.get((String) key));
                }
            }
        } catch (JSONException e) {
            listener.onFailure(e.getMessage());
            return;
        }
        if (answer.length() == 0) {
            listener.onFailure("no switch values for " + keys);
        } else {
            listener.onSuccess(answer);
        }
    }
}
