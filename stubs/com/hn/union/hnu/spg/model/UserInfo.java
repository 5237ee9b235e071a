// Stand-in for the HN union user SDK (not served by any registry): a signed-in user.
package com.hn.union.hnu.spg.model;

public class UserInfo {
}
