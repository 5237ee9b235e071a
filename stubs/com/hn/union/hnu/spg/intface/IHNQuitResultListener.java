// Stand-in for the HN union user SDK (not served by any registry): quit dialog result.
package com.hn.union.hnu.spg.intface;

public interface IHNQuitResultListener {
    void onQuit();

    void onCancel();
}
