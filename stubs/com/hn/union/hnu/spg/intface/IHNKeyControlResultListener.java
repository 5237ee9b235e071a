// Stand-in for the HN union user SDK (not served by any registry): key control answer.
package com.hn.union.hnu.spg.intface;

import org.json.JSONObject;

public interface IHNKeyControlResultListener {
    void onSuccess(JSONObject jSONObject);

    void onFailure(String str);
}
